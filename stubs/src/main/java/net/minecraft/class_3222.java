// Stand-in for Minecraft's ServerPlayerEntity (class_3222): only what this mod calls.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.OptionalInt;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public class_3244 field_13987;
    public final class_3225 field_13974 = new class_3225(this);
    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, profile);
        this.field_13987 = new class_3244(this);
    }

    public boolean spectator;

    @Override
    public boolean method_7325() { return spectator; }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_7512 != null && !field_7512.method_7597(this)) method_7346();
    }

    @Override
    public OptionalInt method_17355(class_3908 factory) {
        OptionalInt syncId = super.method_17355(factory);
        if (syncId.isPresent()) field_13987.method_14364(new class_3944(syncId.getAsInt(), field_7512.method_17358(), factory.method_5476()));
        // Besides queuing the open-screen packet, this directly builds and opens the client screen
        // in the same process, which the game's server player never does.
        if (syncId.isPresent() && factory instanceof ExtendedScreenHandlerFactory<?> extended && field_7512.method_17358() instanceof ExtendedScreenHandlerType<?, ?> type)
            openOnClient(type, syncId.getAsInt(), extended.getScreenOpeningData(this), factory.method_5476());
        return syncId;
    }

    @SuppressWarnings("unchecked")
    private <T extends class_1703, D> void openOnClient(ExtendedScreenHandlerType<T, D> type, int syncId, Object data, class_2561 title) {
        class_3929.open(type, type.create(syncId, method_31548(), (D) data), method_31548(), title);
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
    }

    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
    }

    /**
     * Copies only inventory slots and, when alive, health; the game's method also carries over
     * experience and much other player state.
     */
    public void method_14203(class_3222 oldPlayer, boolean alive) {
        if (alive || method_51469().method_64395().method_8355(class_1928.field_19389)) {
            for (int i = 0; i < oldPlayer.method_31548().method_5439(); i++)
                method_31548().method_5447(i, oldPlayer.method_31548().method_5438(i).method_7972());
        }
        if (alive) method_6033(oldPlayer.method_6032());
    }
}
