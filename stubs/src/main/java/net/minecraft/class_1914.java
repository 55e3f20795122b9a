// Stand-in for Minecraft's TradeOffer (class_1914): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Optional;

public class class_1914 {
    public static final Codec<class_1914> field_48849 = RecordCodecBuilder.create(instance -> instance.group(
            class_9306.field_49393.fieldOf("buy").forGetter(o -> o.field_9146),
            class_9306.field_49393.lenientOptionalFieldOf("buyB").forGetter(o -> o.field_9143),
            class_1799.field_24671.fieldOf("sell").forGetter(o -> o.field_9148),
            Codec.INT.lenientOptionalFieldOf("uses", 0).forGetter(class_1914::method_8249),
            Codec.INT.lenientOptionalFieldOf("maxUses", 4).forGetter(class_1914::method_8248),
            Codec.BOOL.lenientOptionalFieldOf("rewardExp", true).forGetter(class_1914::method_8256),
            Codec.INT.lenientOptionalFieldOf("specialPrice", 0).forGetter(class_1914::method_19277),
            Codec.INT.lenientOptionalFieldOf("demand", 0).forGetter(class_1914::method_21725),
            Codec.FLOAT.lenientOptionalFieldOf("priceMultiplier", 0.0F).forGetter(class_1914::method_19278),
            Codec.INT.lenientOptionalFieldOf("xp", 1).forGetter(class_1914::method_19279)
    ).apply(instance, class_1914::new));

    public class_9306 field_9146;
    public Optional<class_9306> field_9143;
    public class_1799 field_9148;
    private int uses;
    private final int maxUses;
    private final boolean rewardingPlayerExperience;
    private int specialPrice;
    private int demandBonus;
    private final float priceMultiplier;
    private final int merchantExperience;

    public class_1914(class_9306 buyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
        this(buyItem, Optional.empty(), sellItem, maxUses, merchantExperience, priceMultiplier);
    }

    public class_1914(class_9306 firstBuyItem, Optional<class_9306> secondBuyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
        this(firstBuyItem, secondBuyItem, sellItem, 0, maxUses, merchantExperience, priceMultiplier);
    }

    public class_1914(class_9306 firstBuyItem, Optional<class_9306> secondBuyItem, class_1799 sellItem, int uses, int maxUses, int merchantExperience, float priceMultiplier) {
        this(firstBuyItem, secondBuyItem, sellItem, uses, maxUses, merchantExperience, priceMultiplier, 0);
    }

    public class_1914(class_9306 firstBuyItem, Optional<class_9306> secondBuyItem, class_1799 sellItem, int uses, int maxUses, int merchantExperience, float priceMultiplier, int demandBonus) {
        this(firstBuyItem, secondBuyItem, sellItem, uses, maxUses, true, 0, demandBonus, priceMultiplier, merchantExperience);
    }

    protected class_1914(class_9306 firstBuyItem, Optional<class_9306> secondBuyItem, class_1799 sellItem, int uses, int maxUses, boolean rewardingPlayerExperience, int specialPrice, int demandBonus, float priceMultiplier, int merchantExperience) {
        this.field_9146 = firstBuyItem;
        this.field_9143 = secondBuyItem;
        this.field_9148 = sellItem;
        this.uses = uses;
        this.maxUses = maxUses;
        this.rewardingPlayerExperience = rewardingPlayerExperience;
        this.specialPrice = specialPrice;
        this.demandBonus = demandBonus;
        this.priceMultiplier = priceMultiplier;
        this.merchantExperience = merchantExperience;
    }

    protected class_1914(class_1914 offer) {
        this(offer.field_9146, offer.field_9143, offer.field_9148.method_7972(), offer.uses, offer.maxUses, offer.rewardingPlayerExperience, offer.specialPrice, offer.demandBonus, offer.priceMultiplier, offer.merchantExperience);
    }

    public class_1799 getDisplayedFirstBuyItem() {
        class_1799 stack = field_9146.itemStack();
        int base = stack.method_7947();
        int demand = Math.max(0, (int) Math.floor(base * demandBonus * priceMultiplier));
        stack.method_7939(Math.max(1, Math.min(base + demand + specialPrice, stack.method_7914())));
        return stack;
    }

    public class_1799 getDisplayedSecondBuyItem() {
        return field_9143.map(class_9306::itemStack).orElse(class_1799.field_8037);
    }

    public class_1799 method_8250() { return field_9148; }

    public int method_8249() { return uses; }

    public int method_8248() { return maxUses; }

    public boolean method_8256() { return rewardingPlayerExperience; }

    public int method_19277() { return specialPrice; }

    public int method_21725() { return demandBonus; }

    public float method_19278() { return priceMultiplier; }

    public int method_19279() { return merchantExperience; }

    public void method_8244() { uses++; }

    public boolean isDisabled() { return uses >= maxUses; }

    public class_1799 copySellItem() { return field_9148.method_7972(); }

    public boolean matchesBuyItems(class_1799 first, class_1799 second) {
        if (!field_9146.matches(first) || first.method_7947() < getDisplayedFirstBuyItem().method_7947()) return false;
        if (field_9143.isEmpty()) return second.method_7960();
        return field_9143.get().matches(second) && second.method_7947() >= field_9143.get().count();
    }

    public boolean depleteBuyItems(class_1799 first, class_1799 second) {
        if (!matchesBuyItems(first, second)) return false;
        first.method_7934(getDisplayedFirstBuyItem().method_7947());
        field_9143.ifPresent(item -> second.method_7934(item.count()));
        return true;
    }

    public class_1914 method_53881() {
        return new class_1914(this);
    }
}
