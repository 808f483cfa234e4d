/*
 * A Destination with final fields, made through Builder, which insists on target and level but
 * lets extras stay null. equals accepts any Destination and compares extras by array content, and
 * hashCode matches that rule.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.Arrays;

/** A destination given by its three values. */
public final class SimpleDestination extends Destination {
    private final String target;
    private final Level level;
    private final byte[] extras;

    SimpleDestination(String target, Level level, byte[] extras) {
        this.target = target;
        this.level = level;
        this.extras = extras;
    }

    @Override
    public String target() {
        return target;
    }

    @Override
    public Level level() {
        return level;
    }

    @Override
    public byte[] extras() {
        return extras;
    }

    @Override
    public boolean equals(Object o) {
        // Comparison goes through the accessors, so an equal Destination of another class can
        // match.
        if (!(o instanceof Destination)) {
            return false;
        }
        Destination other = (Destination) o;
        // Arrays.equals treats two null extras as equal, and a null and a non-null array as
        // different.
        return target.equals(other.target()) && level == other.level() && Arrays.equals(extras, other.extras());
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode returns 0 for null extras, so equal objects still hash alike. Example:
        // target hash t and level hash l give (t*31 + l)*31 + extras hash.
        return (target.hashCode() * 31 + level.hashCode()) * 31 + Arrays.hashCode(extras);
    }

    public static final class Builder {
        private String target;
        private Level level;
        /**
         * extras is public and has no setter; callers assign it directly before build.
         */
        public byte[] extras;

        public Builder setTarget(String target) {
            this.target = target;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /** Target and level must be set. */
        public SimpleDestination build() {
            // extras is not checked, so a destination built without extras gets null.
            if (target == null || level == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new SimpleDestination(target, level, extras);
        }
    }
}
