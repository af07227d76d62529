package unnamed;

/** A frame received: its bytes, and its payload as text. */
final class Message {

    byte[] data;
    String text;

    Message(byte[] data) {
        this.data = data;
        text = new String(data, 2, data.length - 2);
    }
}
