// Stand-in for Minecraft's EntityStatusS2CPacket (class_2663): only what this mod calls.
package net.minecraft;

public class class_2663 implements class_2596<class_2602> {
    private final int entityId;
    private final byte status;

    public class_2663(class_1297 entity, byte status) {
        this.entityId = entity.method_5628();
        this.status = status;
    }

    public class_1297 getEntity(class_1937 world) {
        return world.method_8469(entityId);
    }

    public int getEntityId() {
        return entityId;
    }

    public byte getStatus() {
        return status;
    }
}
