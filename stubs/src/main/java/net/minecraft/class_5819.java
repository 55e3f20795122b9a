// Stand-in for Minecraft's Random (class_5819): only what this mod calls.
package net.minecraft;

public interface class_5819 {
    java.util.concurrent.atomic.AtomicLong SEEDS = new java.util.concurrent.atomic.AtomicLong(8682522807148012L);

    /**
     * Seeds follow a fixed start and step, so every run repeats the same numbers; Minecraft's
     * create() seeds from the clock instead.
     */
    static class_5819 method_43047() {
        return new Local(new java.util.Random(SEEDS.getAndAdd(181783497276652981L)));
    }

    int method_43048(int bound);

    long method_43055();

    float method_43057();

    double method_43058();

    double method_43059();

    default int method_39332(int min, int max) {
        return method_43048(max - min + 1) + min;
    }

    final class Local implements class_5819 {
        private final java.util.Random random;

        Local(java.util.Random random) {
            this.random = random;
        }

        public int method_43048(int bound) {
            if (bound <= 0) throw new IllegalArgumentException("Bound must be positive");
            return random.nextInt(bound);
        }

        public long method_43055() {
            return random.nextLong();
        }

        public float method_43057() {
            return random.nextFloat();
        }

        public double method_43058() {
            return random.nextDouble();
        }

        public double method_43059() {
            return random.nextGaussian();
        }
    }
}
