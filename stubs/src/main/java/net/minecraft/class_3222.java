// Stand-in for Minecraft's ServerPlayerEntity (class_3222): only what this mod calls.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public class_3244 field_13987;
    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, profile);
        this.field_13987 = new class_3244(this);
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

    public void method_14203(class_3222 oldPlayer, boolean alive) {
        if (alive || method_51469().method_64395().method_8355(class_1928.field_19389)) {
            for (int i = 0; i < oldPlayer.method_31548().method_5439(); i++)
                method_31548().method_5447(i, oldPlayer.method_31548().method_5438(i).method_7972());
        }
        if (alive) method_6033(oldPlayer.method_6032());
    }
}
