// Stand-in for Minecraft's ActionResult (class_1269): only what this mod calls.
package net.minecraft;

public sealed interface class_1269 permits class_1269.Success, class_1269.Fail, class_1269.Pass, class_1269.PassToDefaultBlockAction {
    Success field_5812 = new Success(true);
    Success field_21466 = new Success(false);
    Fail field_5814 = new Fail();
    Pass field_5811 = new Pass();
    PassToDefaultBlockAction field_52423 = new PassToDefaultBlockAction();

    record Success(boolean swingHand) implements class_1269 {
    }

    record Fail() implements class_1269 {
    }

    record Pass() implements class_1269 {
    }

    record PassToDefaultBlockAction() implements class_1269 {
    }
}
