// Stand-in for GeckoLib's RenderUtil: only what this mod calls.
package software.bernie.geckolib.util;

import net.minecraft.class_4587;
import org.joml.Quaternionf;
import software.bernie.geckolib.cache.object.GeoBone;

public final class RenderUtil {
    /**
     * Unlike GeckoLib, no pivot translation or Z rotation happens here.
     */
    public static void translateAndRotateMatrixForBone(class_4587 poseStack, GeoBone bone) {
        poseStack.method_22907(new Quaternionf().rotationY(bone.getRotY()));
        poseStack.method_22907(new Quaternionf().rotationX(bone.getRotX()));
    }

    public static void scaleMatrixForBone(class_4587 poseStack, GeoBone bone) {
        poseStack.method_22905(bone.getScaleX(), bone.getScaleY(), bone.getScaleZ());
    }
}
