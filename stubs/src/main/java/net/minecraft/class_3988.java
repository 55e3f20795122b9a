// Stand-in for Minecraft's MerchantEntity (class_3988): only what this mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_3988 extends class_1296 implements class_1915 {
    @Nullable private class_1657 customer;
    @Nullable protected class_1916 offers;
    protected final class_1277 field_17723 = new class_1277(8);
    private int experience;

    protected class_3988(class_1299<? extends class_3988> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_8259(@Nullable class_1657 customer) { this.customer = customer; }

    @Override
    @Nullable
    public class_1657 method_8257() { return customer; }

    public boolean method_18009() { return customer != null; }

    @Override
    public class_1916 method_8264() {
        if (method_37908() instanceof class_3218 world && offers == null) {
            offers = new class_1916();
            method_7237(world);
        }
        // On the client this returns a fresh empty list; vanilla throws instead.
        return offers == null ? new class_1916() : offers;
    }

    protected abstract void method_7237(class_3218 world);

    protected abstract void method_18008(class_1914 offer);

    @Override
    public void method_8261(@Nullable class_1916 offers) {}

    @Override
    public void method_8262(class_1914 offer) {
        // Unlike vanilla, no trade advancement criterion is triggered for the customer.
        offer.method_8244();
        method_5975();
        method_18008(offer);
    }

    @Override
    public void method_8258(class_1799 stack) {}

    @Override
    public int method_19269() { return experience; }

    @Override
    public void method_19271(int experience) {}

    public void setExperience(int experience) { this.experience = experience; }

    @Override
    public boolean method_19270() { return true; }

    @Override
    public class_3414 method_18010() { return class_3417.field_14815; }

    @Override
    public boolean method_38069() { return method_37908().method_8608(); }

    @Override
    public boolean method_65125(class_1657 player) {
        return method_8257() == player && method_5805() && player.method_56094(this, 4.0);
    }

    public class_1277 method_35199() { return field_17723; }

    @Override
    public void method_6078(class_1282 source) {
        super.method_6078(source);
        method_8259(null);
    }
}
