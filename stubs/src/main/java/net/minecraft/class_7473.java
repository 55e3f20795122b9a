// Stand-in for Minecraft's PointOfInterestTypeTags (class_7473): only what this mod calls.
package net.minecraft;

public final class class_7473 {
    public static final class_6862<class_4158> field_39262 = of("acquirable_job_site");
    public static final class_6862<class_4158> field_39263 = of("village");

    private static class_6862<class_4158> of(String id) {
        return class_6862.method_40092(class_7924.field_41212, class_2960.method_60656(id));
    }
}
