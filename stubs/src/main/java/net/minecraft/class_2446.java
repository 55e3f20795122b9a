// Stand-in for Minecraft's RecipeGenerator (class_2446): only what this mod calls.
package net.minecraft;

import java.util.List;

public abstract class class_2446 {
    protected final class_7225.class_7874 registries;
    protected final class_8790 field_53721;

    protected class_2446(class_7225.class_7874 registries, class_8790 exporter) {
        this.registries = registries;
        this.field_53721 = exporter;
    }

    public abstract void method_10419();

    protected class_2447 method_62746(class_7800 category, class_1935 output) {
        return new class_2447(category, output, 1);
    }

    protected class_2450 method_62750(class_7800 category, class_1935 output, int count) {
        return new class_2450(category, output, count);
    }

    protected static String method_32807(class_1935 item) {
        return "has_" + getItemPath(item);
    }

    protected class_175 method_10426(class_1935 item) {
        return class_2066.class_2068.method_8959(item);
    }

    protected void method_36233(List<? extends class_1935> inputs, class_7800 category, class_1935 output, float experience, int cookingTime, String group) {
        for (class_1935 input : inputs) {
            new class_2454("minecraft:smelting", category, input, output, experience, cookingTime).group(group)
                    .criterion(method_32807(input), method_10426(input))
                    .offerTo(field_53721, class_2960.method_60654(getItemPath(output) + "_from_smelting_" + getItemPath(input)));
        }
    }

    protected void method_36325(class_7800 reverseCategory, class_1935 baseItem, class_7800 compactingCategory, class_1935 compactItem) {
        method_62750(reverseCategory, baseItem, 9).method_10454(compactItem).method_10442(method_32807(compactItem), method_10426(compactItem))
                .offerTo(field_53721, class_2960.method_60654(getItemPath(baseItem)));
        method_62746(compactingCategory, compactItem).method_10434('#', baseItem).method_10439("###").method_10439("###").method_10439("###")
                .method_10429(method_32807(baseItem), method_10426(baseItem)).offerTo(field_53721, class_2960.method_60654(getItemPath(compactItem)));
    }

    protected static String getItemPath(class_1935 item) {
        return class_7923.field_41178.method_10221(item.method_8389()).method_12832();
    }
}
