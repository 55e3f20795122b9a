// Stand-in for Minecraft's RaiderEntity (class_3763): only what this mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_3763 extends class_1588 {
    @Nullable private class_3765 raid;
    private int wave;
    private boolean patrolLeader;

    protected class_3763(class_1299<? extends class_3763> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5959() {
        super.method_5959();
        // Adds only the banner goal; the game also registers raid-center, home-attack and
        // celebration goals here.
        field_6201.method_6277(1, new class_3764<>(this));
    }

    public abstract void method_16484(class_3218 world, int wave, boolean unused);

    public abstract class_3414 method_20033();

    @Nullable
    public class_3765 getRaid() { return raid; }

    public void setRaid(@Nullable class_3765 raid) { this.raid = raid; }

    public int getWave() { return wave; }

    public void setWave(int wave) { this.wave = wave; }

    public boolean hasActiveRaid() { return raid != null && !raid.method_16832(); }

    public boolean method_16485() { return true; }

    public boolean method_16219() { return patrolLeader; }

    public void method_16217(boolean patrolLeader) { this.patrolLeader = patrolLeader; }

    @Override
    public void method_6078(class_1282 source) {
        // Never clears the wave's captain entry, which the game removes when a patrol leader dies.
        if (raid != null && method_37908() instanceof class_3218 world) {
            if (source.method_5529() instanceof class_1657 player) raid.method_20017(player);
            raid.removeFromWave(world, this, false);
        }
        super.method_6078(source);
    }

    public static class class_3764<T extends class_3763> extends class_1352 {
        private final T actor;

        public class_3764(T actor) {
            this.actor = actor;
        }

        @Override
        public boolean method_6264() {
            return actor.hasActiveRaid() && actor.method_16219() && actor.method_6118(class_1304.field_6169).method_7960() && !bannersNearby().isEmpty();
        }

        @Override
        public void method_6268() {
            java.util.List<class_1542> banners = bannersNearby();
            if (!banners.isEmpty()) actor.method_5942().method_6335(banners.getFirst(), 1.15);
        }

        private java.util.List<class_1542> bannersNearby() {
            return actor.method_37908().method_8390(class_1542.class, actor.method_5829().method_1009(16.0, 8.0, 16.0),
                    item -> item.method_6983().method_31574(class_1802.field_8539));
        }
    }
}
