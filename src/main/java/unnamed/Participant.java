package unnamed;

/** A member of the conference; two are equal when their names are. */
final class Participant {

    String name;
    int status;

    @Override
    public final boolean equals(Object other) {
        return other instanceof Participant && ((Participant) other).name.equals(name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }
}
