/*
 * Sells items for horde coins through a merchant trade screen, showing more offer levels as the
 * player's horde success grows; one offer also asks for a forest charm. The offers for each level
 * are rolled once from LEVEL_TO_OFFER_POOL, cached in the offers map, and saved and loaded with
 * the block entity, so a shop keeps the same rolls. openShop builds a ShopBlockMerchant, which
 * asks getOffers for every unlocked level. A level not yet cached is generated at that point,
 * which needs the block entity to be in a world.
 */
package net.melnelin.block.entity;

import com.google.common.collect.ImmutableMap;

import it.unimi.dsi.fastutil.ints.Int2ObjectArrayMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

import net.melnelin.hooks.ExtendedPlayer;
import net.melnelin.item.HordeItems;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1914;
import net.minecraft.class_1915;
import net.minecraft.class_1916;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3545;
import net.minecraft.class_3853;
import net.minecraft.class_5819;
import net.minecraft.class_9306;

import org.apache.commons.lang3.stream.IntStreams;
import org.jetbrains.annotations.Nullable;

public class ShopBlockEntity extends class_2586 {
    /**
     * Keys are levels 0 to 5. Each pair holds the number of offers to pick (left) and the
     * factories to pick from (right). Levels 1 and 3 take both of their two factories, level 5
     * takes two of three, and the other levels take one of two. The map's size of 6 also bounds
     * the levels shown by updateOffers and read by method_11014.
     */
    static final Int2ObjectMap<class_3545<Integer, class_3853.class_1652[]>> LEVEL_TO_OFFER_POOL = new Int2ObjectArrayMap<>(
            ImmutableMap.of(
                    0, new class_3545<>(1, new class_3853.class_1652[]{
                            new ShopOfferFactory(class_1802.field_8433, 5,1),
                            new ShopOfferFactory(HordeItems.HORDE_MEAT, 1,1)}),
                    1, new class_3545<>(2, new class_3853.class_1652[]{
                            new ShopOfferFactory(HordeItems.SOLDIER_FORGE, 10,1),
                            new ShopOfferFactory(class_1844.method_57400(class_1802.field_8574, class_1847.field_8963),1)}),
                    2, new class_3545<>(1, new class_3853.class_1652[]{
                            new ShopOfferFactory(new class_9306(HordeItems.HORDE_COIN, 32),
                                    new class_9306(HordeItems.FOREST_CHARM, 1), new class_1799(HordeItems.FAIRY_TOKEN, 1)),
                            new ShopOfferFactory(HordeItems.RING_OF_TELEPORTATION, 32,1)}),
                    3, new class_3545<>(2, new class_3853.class_1652[]{
                            new ShopOfferFactory(class_1802.field_22019, 8,1),
                            new ShopOfferFactory(class_1844.method_57400(class_1802.field_8574, class_1847.field_8978),5)}),
                    4, new class_3545<>(1, new class_3853.class_1652[]{
                            new ShopOfferFactory(class_1802.field_8668, 5,1),
                            new ShopOfferFactory(HordeItems.CHARM_FRAME, 5, 1)}),
                    5, new class_3545<>(2, new class_3853.class_1652[]{
                            new ShopOfferFactory(HordeItems.SUGAR_PLUM_SEEDS, 5, 1),
                            new ShopOfferFactory(HordeItems.STRAWBERRY_SEEDS, 5, 1),
                            new ShopOfferFactory(HordeItems.PINEAPPLE_SEEDS, 5, 1)})));

    private static final String OFFERS_KEY = "offers";
    /**
     * A level is present here only after generateOffers or a load has filled it, and only present
     * levels are written.
     */
    private final Int2ObjectArrayMap<class_1914[]> offers = new Int2ObjectArrayMap<>(LEVEL_TO_OFFER_POOL.size());

    public ShopBlockEntity(class_2338 pos, class_2680 state) {
        super(HordeBlockEntities.SHOP_BLOCK_ENTITY, pos, state);
    }

    private class_1914[] getOffers(int level) {
        // A level is generated at most once; every later call, including those from merchants
        // opened later, gets the same array.
        return offers.computeIfAbsent(level, this::generateOffers);
    }

    private class_1914[] generateOffers(int level) {
        // Offers are rolled with the world's random, so calling this before the block entity has a
        // world fails here with the given message.
        class_5819 random = Objects.requireNonNull(method_10997(), "Tried to generate offers too early!").field_9229;
        // A level outside 0 to 5 has no pool and throws here.
        class_3545<Integer, class_3853.class_1652[]> levelOffers = Objects.requireNonNull(LEVEL_TO_OFFER_POOL.get(level), "No offer pool for level " + level);
        // The factories are copied into a mutable list so a picked factory can be removed, which
        // keeps one level from offering the same factory twice.
        ArrayList<class_3853.class_1652> availableOffers = new ArrayList<>(Arrays.asList(levelOffers.method_15441()));
        ArrayList<class_1914> pickedOffers = new ArrayList<>(levelOffers.method_15442());

        // Only offers that were actually created count towards the level's quota
        int i = 0;
        // The loop ends at the quota or when the pool runs dry, so a level can end up with fewer
        // offers than its quota. Example: level 5 has quota 2 and three factories; the first draw
        // is random(3), and the second is random(2) over the two that are left.
        while (i < levelOffers.method_15442() && !availableOffers.isEmpty()) {
            class_3853.class_1652 factory = availableOffers.remove(random.method_43048(availableOffers.size()));
            // The entity argument is null; ShopOfferFactory does not read it.
            class_1914 offer = factory.method_7246(null, random);

            if (offer != null) {
                pickedOffers.add(offer);
                i++;
            }
        }

        class_1914[] offersArray = pickedOffers.toArray(class_1914[]::new);

        // The entity is flagged as changed so the newly rolled offers are saved with it.
        method_5431();

        return offersArray;
    }

    public void openShop(class_3222 player) {
        // The player must implement ExtendedPlayer; its horde success value decides how many
        // levels the merchant shows.
        new ShopBlockMerchant(player, this, ((ExtendedPlayer)player).melnelin$getHordeSuccess()).openShop();
    }

    @Override
    protected void method_11007(class_11372 view) {
        super.method_11007(view);

        // Writes one list per cached level under the "offers" child. The key is the level number
        // as a string, so level 2 is stored as "2", and each entry is encoded with
        // class_1914.field_48849. Levels that were never generated are not written.
        class_11372 offersWriteView = view.method_71461(OFFERS_KEY);

        offers.forEach((level, levelOffers) -> {
            class_11372.class_11373<class_1914> listAppender = offersWriteView.method_71467(String.valueOf(level), class_1914.field_48849);

            for (class_1914 tradeOffer : levelOffers) {
                listAppender.method_71484(tradeOffer);
            }
        });
    }

    @Override
    public void method_11014(class_11368 view) {
        super.method_11014(view);

        class_11368 offersReadView = view.method_71434(OFFERS_KEY);

        // Reads keys "0" to "5", matching the write side. A level with no stored entries stays out
        // of the map, so getOffers rolls it again the first time it is asked for.
        IntStreams.range(LEVEL_TO_OFFER_POOL.size()).forEach((level) -> {
            class_11368.class_11369<class_1914> listView = offersReadView.method_71437(String.valueOf(level), class_1914.field_48849);

            if (!listView.method_71453()) {
                offers.put(level, listView.method_71456().toArray(class_1914[]::new));
            }
        });
    }

    /**
     * Returns the same fixed terms on every call and ignores the entity and random it is given.
     * The sell stack is copied for each offer so that offers never share one stack.
     */
    public static class ShopOfferFactory implements class_3853.class_1652 {
        private final class_9306 firstBuyItem;
        private final Optional<class_9306> secondBuyItem;
        private final class_1799 sellItem;
        private final int maxUses;
        private final int experience;
        private final float multiplier;

        /**
         * The coin constructors set the first cost to horde coins at the given price, with
         * Integer.MAX_VALUE uses, 0 experience and a 0.05 multiplier. The three-argument form
         * builds the sold stack from an item and a count.
         */
        public ShopOfferFactory(class_1799 item, int price) {
            this(new class_9306(HordeItems.HORDE_COIN, price), item, Integer.MAX_VALUE, 0, 0.05f);
        }

        public ShopOfferFactory(class_1935 item, int price, int count) {
            this(new class_9306(HordeItems.HORDE_COIN, price), new class_1799(item, count), Integer.MAX_VALUE, 0, 0.05f);
        }

        public ShopOfferFactory(class_9306 firstBuyItem, class_1799 sellItem, int maxUses, int experience, float multiplier) {
            this(firstBuyItem, Optional.empty(), sellItem, maxUses, experience, multiplier);
        }

        /**
         * Used for the coin-plus-item trade; it has the same defaults as the coin constructors.
         */
        public ShopOfferFactory(class_9306 firstBuyItem, class_9306 secondBuyItem, class_1799 sellItem) {
            this(firstBuyItem, Optional.of(secondBuyItem), sellItem, Integer.MAX_VALUE, 0, 0.05f);
        }

        public ShopOfferFactory(class_9306 firstBuyItem, Optional<class_9306> secondBuyItem, class_1799 sellItem, int maxUses, int experience, float multiplier) {
            this.firstBuyItem = firstBuyItem;
            this.secondBuyItem = secondBuyItem;
            this.sellItem = sellItem;
            this.maxUses = maxUses;
            this.experience = experience;
            this.multiplier = multiplier;
        }

        @Override
        public class_1914 method_7246(class_1297 entity, class_5819 random) {
            return new class_1914(firstBuyItem, secondBuyItem, sellItem.method_7972(), maxUses, experience, multiplier);
        }
    }

    /**
     * Serves a single player's session and takes a snapshot of the unlocked offers when it is
     * built. Its experience and offer-setting hooks are empty, and a trade only calls method_8244
     * on the offer.
     */
    public static class ShopBlockMerchant implements class_1915 {
        private final class_1657 customer;
        private final ShopBlockEntity shop;
        private final class_1916 offers;

        public ShopBlockMerchant(class_1657 customer, ShopBlockEntity shop, int hordeSuccess) {
            this.customer = customer;
            this.shop = shop;

            offers = new class_1916();

            updateOffers(hordeSuccess);
        }

        private void updateOffers(int hordeSuccess) {
            // Number of unlocked levels: 1 + floorDiv(max(success, 1), 3). A success of 0, 1 or 2
            // gives 1, so only level 0 shows; 3 gives 2, for levels 0 and 1; 15 or more gives at
            // least 6, which the min below caps at all six levels. A negative success counts as 1.
            int level = 1 + Math.floorDiv(Math.max(hordeSuccess, 1), 3);
            IntStreams.range(Math.min(LEVEL_TO_OFFER_POOL.size(), level))
                    .mapToObj(shop::getOffers)
                    .flatMap(Arrays::stream)
                    .map(class_1914::method_53881)
                    .forEach(offers::add);
        }

        public void openShop() {
            // The shop block's translation key is used as the screen title.
            method_17449(customer, class_2561.method_43471("block.melnelin.shop_block"), 0);
        }

        @Override
        public void method_8262(class_1914 offer) {
            offer.method_8244();

        }

        @Override
        public void method_8258(class_1799 stack) {
        }

        @Nullable
        @Override
        public class_1657 method_8257() {
            return customer;
        }

        @Override
        public void method_8259(@Nullable class_1657 customer) {
            // The customer is fixed at construction. This only asserts that the caller passes the
            // same player, or null when the screen closes, and never changes it.
            assert customer == null || this.customer == customer;
        }

        @Override
        public class_1916 method_8264() {
            return offers;
        }

        @Override
        public int method_19269() {
            return 0;
        }

        @Override
        public boolean method_19270() {
            return false;
        }

        @Override
        public class_3414 method_18010() {
            return class_3417.field_14709;
        }

        @Override
        public boolean method_38069() {
            return customer.method_37908().method_8608();
        }

        @Override
        public boolean method_65125(class_1657 player) {
            // The screen stays usable only while the shop block entity is not flagged removed, the
            // player is the fixed customer, and the player passes a 4.0 range check against the
            // shop's position.
            return !shop.method_11015() && method_8257() == player && player.method_56093(shop.method_11016(), 4.0);
        }

        @Override
        public boolean method_20708() {
            return false;
        }

        @Override
        public void method_8261(class_1916 offers) {

        }

        public void method_19271(int experience) {
        }
    }
}
