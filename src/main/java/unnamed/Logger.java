package unnamed;

/** Prints the program's log to the console. */
final class Logger {

    static void log(String message) {
        System.out.println(message);
    }

    static void logException(Exception e) {
        e.printStackTrace();
    }
}
