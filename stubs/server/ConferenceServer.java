package server;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the conference server: logins checked against a users file, and one conference whose
 * members get each other's frames, a thread per connection.
 */
public final class ConferenceServer implements Runnable {

    private ServerSocket serverSocket;
    private Properties users = new Properties();
    private List<Member> members = new CopyOnWriteArrayList<>();
    private byte[] title;

    public static void main(String[] args) throws IOException {
        start(new ServerSocket(args.length > 0 ? Integer.parseInt(args[0]) : 7070),
                args.length > 1 ? args[1] : "stubs/users.properties");
    }

    /** Serves on the given socket (tests pass one of port 0) from a thread of its own. */
    public static void start(ServerSocket serverSocket, String usersFile) throws IOException {
        ConferenceServer server = new ConferenceServer();
        server.serverSocket = serverSocket;
        try (FileInputStream in = new FileInputStream(usersFile)) {
            server.users.load(in);
        }
        new Thread(server).start();
    }

    @Override
    public void run() {
        try {
            while (true) {
                new Thread(new Member(serverSocket.accept())).start();
            }
        } catch (IOException e) {
            System.out.println("ConferenceServer: " + e);
        }
    }

    private final class Member implements Runnable {

        private Socket socket;
        private DataInputStream in;
        private DataOutputStream out;
        private String name;

        Member(Socket socket) throws IOException {
            this.socket = socket;
            in = new DataInputStream(socket.getInputStream());
            out = new DataOutputStream(socket.getOutputStream());
        }

        synchronized void send(byte[] frame) {
            try {
                out.writeInt(frame.length);
                out.write(frame);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void relay(byte[] frame) {
            for (Member member : members) {
                if (member != this) {
                    member.send(frame);
                }
            }
        }

        byte[] read() throws IOException {
            byte[] frame = new byte[in.readInt()];
            in.readFully(frame);
            return frame;
        }

        void close() {
            try {
                socket.close();
            } catch (IOException e) {
            }
        }

        @Override
        public void run() {
            try {
                byte[] frame = read();
                String text = new String(frame, 2, frame.length - 2);
                if (frame[1] == 1) {
                    String user = text.substring(0, text.indexOf('\n'));
                    String password = users.getProperty(user);
                    send(new byte[] {(byte) (password == null ? 3 : password.equals(text.substring(user.length() + 1)) ? 1 : 2)});
                    return;
                }
                name = text;
                join();
                socket.setSoTimeout(4000);
                while (true) {
                    try {
                        frame = read();
                    } catch (SocketTimeoutException e) {
                        send(new byte[] {6, 0});
                        continue;
                    }
                    if (frame[0] == 6) {
                        if (frame[1] == 2) {
                            return;
                        }
                        if (frame[1] != 4) {
                            continue;
                        }
                        title = frame;
                    } else if (frame[0] == 2) {
                        frame[0] = 3;
                    }
                    relay(frame);
                }
            } catch (IOException e) {
                System.out.println("ConferenceServer: " + name + ": " + e);
            } finally {
                if (members.remove(this)) {
                    relay(message(2, name));
                }
                close();
            }
        }

        private void join() {
            synchronized (members) {
                members.add(this);
                ByteArrayOutputStream list = new ByteArrayOutputStream();
                list.write(6);
                list.write(3);
                for (Member member : members) {
                    byte[] bytes = member.name.getBytes();
                    list.write(bytes.length);
                    list.write(bytes, 0, bytes.length);
                }
                send(list.toByteArray());
                if (title != null) {
                    send(title);
                }
                relay(message(1, name));
            }
        }

        private byte[] message(int type, String text) {
            byte[] bytes = text.getBytes();
            byte[] frame = new byte[bytes.length + 2];
            frame[0] = 6;
            frame[1] = (byte) type;
            System.arraycopy(bytes, 0, frame, 2, bytes.length);
            return frame;
        }
    }
}
