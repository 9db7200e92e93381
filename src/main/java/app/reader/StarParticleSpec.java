/*
 * Holds five values for one particle (angle, distance, size, delayMillis and rotationTarget) in
 * final fields, with equals, hashCode and toString that go by those values.
 */
package app.reader;


public final class StarParticleSpec {
    public final float angle;
    public final float distance;
    public final float size;
    public final int delayMillis;
    public final float rotationTarget;

    /**
     * Takes rotationTarget before delayMillis, unlike the field order and the toString order.
     */
    public StarParticleSpec(float angle, float distance, float size, float rotationTarget, int delayMillis) {
        this.angle = angle;
        this.distance = distance;
        this.size = size;
        this.delayMillis = delayMillis;
        this.rotationTarget = rotationTarget;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StarParticleSpec)) {
            return false;
        }
        StarParticleSpec that = (StarParticleSpec) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f; size alone is
        // compared through JvmBridges.equals.
        if (Float.compare(this.angle, that.angle) != 0 || Float.compare(this.distance, that.distance) != 0 || !app.compose.JvmBridges.equals(this.size, that.size) || this.delayMillis != that.delayMillis || Float.compare(this.rotationTarget, that.rotationTarget) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A hash chain with multiplier 31 over angle, distance, size, delayMillis and
        // rotationTarget. Example: all floats 0.0f with a delay of 0 give 0, while a -0.0f field
        // hashes to Integer.MIN_VALUE at its step.
        int hashCode = Float.hashCode(this.angle) * 31;
        int distanceHash = (hashCode + Float.hashCode(this.distance)) * 31;
        int sizeHash = (distanceHash + Float.hashCode(this.size)) * 31;
        return Float.hashCode(this.rotationTarget) + (sizeHash + Integer.hashCode(this.delayMillis)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StarParticleSpec(angle=");
        sb.append(this.angle);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", size=");
        String title = app.compose.JvmBridges.toString(this.size);
        sb.append(title);
        sb.append(", delayMillis=");
        sb.append(this.delayMillis);
        sb.append(", rotationTarget=");
        sb.append(this.rotationTarget);
        sb.append(")");
        return sb.toString();
    }
}
