/*
 * Implements a frog character that walks a fixed trade cycle: each State names the item it asks
 * for, the sound it makes when idle, the item it holds, and the reward it hands over when fed.
 * Right-clicks are matched against the current State's Reply list in method_5992, which plays a
 * sound and may consume one item, give the reward and move on to the next State. After the stage
 * that hands out the golden trident, a reward cooldown mutes idle sounds and blocks trade replies.
 * The same class also keeps the anger fields, saves state and cooldown, and relays a status byte
 * so clients play the one-shot idle animation.
 */
package net.melnelin.entity.custom;

import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.melnelin.Functions;
import net.melnelin.entity.ModAnimations;
import net.melnelin.item.HordeItems;
import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1315;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3542;
import net.minecraft.class_3730;
import net.minecraft.class_4802;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5354;
import net.minecraft.class_5398;
import net.minecraft.class_5425;
import net.minecraft.class_6019;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.InstancedAnimatableInstanceCache;
import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.animatable.processing.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;

public class WimbliTheFrogEntity extends class_1314 implements class_5354, GeoEntity {
    /**
     * Trident variants are picked in place of the ModAnimations defaults whenever hasTrident is
     * true.
     */
    public static final RawAnimation NO_LOOP_IDLE_TRIDENT = RawAnimation.begin().thenPlay("misc.idle.holding_trident");
    public static final RawAnimation ATTACK_SWIPE_TRIDENT = RawAnimation.begin().thenPlay("attack.swipe.holding_trident");

    private final AnimatableInstanceCache animCache;

    /**
     * Cycled in order by currentReply when an interaction matches no Reply, so repeated clicks
     * hear all three in turn.
     */
    private static final class_3414[] GENERIC_REPLIES = new class_3414[]{
            HordeSoundEvents.WIMBLI_INTRO_SOUND_EVENT,
            HordeSoundEvents.WIMBLI_LETS_BE_FRIENDS_SOUND_EVENT,
            HordeSoundEvents.WIMBLI_GOOD_FRIENDS_SOUND_EVENT,
    };
    /**
     * Loaded into rewardCooldown on entering WANTS_TRIDENT and counted down by one on each
     * method_5958 call.
     */
    private static final int REWARD_COOLDOWN = 2400;

    /**
     * Bounds for the random value method_29509 stores in angerTime, from 20 to 39 inclusive.
     */
    private static final class_6019 ANGER_TIME_RANGE = class_4802.method_24505(20, 39);
    private int angerTime;
    @Nullable
    private UUID angryAt;


    private boolean playIdleAnim;
    /**
     * Starts at the first stage; loading without a saved state also falls back to this value.
     */
    private State state = State.WANTS_SUGAR_PLUM;
    /**
     * Index into GENERIC_REPLIES; it is not saved, so it starts again at 0 after a reload.
     */
    private int currentReply;
    private int rewardCooldown;

    public WimbliTheFrogEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
        this.animCache = new InstancedAnimatableInstanceCache(this);
    }

    /**
     * Builds on the method_26828 builder and sets three attributes to 20, 2.0 and 0.2.
     */
    public static class_5132.class_5133 setAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 20)
                .method_26868(class_5134.field_23721, 2.0f)
                .method_26868(class_5134.field_23719, 0.2f);
    }

    protected void method_5959() {
        super.method_5959();
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(3, new class_1366(this, 1.2, true));
        this.field_6201.method_6277(5, new class_1361(this, class_1657.class, 4.0f));
        this.field_6201.method_6277(5, new class_1394(this, 1.0D, 1.0f));
        this.field_6201.method_6277(6, new class_1376(this));
        this.field_6185.method_6277(2, new class_1399(this));
        // method_29515 is the target predicate here and also decides in method_5992 whether a
        // player gets generic replies or the trade ends by calling method_29922.
        this.field_6185.method_6277(3, new class_1400(this, class_1657.class, 10, true, false, this::method_29515));
        this.field_6185.method_6277(3, new class_5398(this, false));
    }

    public void method_6007() {
        super.method_6007();
        method_6119();
        // Only the side where field_9236 is false casts the world to class_3218 and runs
        // method_29510.
        if (!method_37908().field_9236) {
            method_29510((class_3218)method_37908(), true);
        }
    }

    @Override
    protected void method_5958(class_3218 world) {
        super.method_5958(world);
        // The guard keeps the cooldown from going below zero, so zero means trading is open.
        if (this.rewardCooldown > 0) {
            this.rewardCooldown--;
        }
    }

    public int method_29507() {
        return this.angerTime;
    }

    public void method_29514(int angerTime) {
        this.angerTime = angerTime;
    }

    @Nullable
    public UUID method_29508() {
        return this.angryAt;
    }

    public void method_29513(@Nullable UUID angryAt) {
        this.angryAt = angryAt;
    }

    public void method_29509() {
        this.method_29514(ANGER_TIME_RANGE.method_35008(this.field_5974));
    }

    public void method_5652(class_11372 view) {
        super.method_5652(view);
        // Anger data is written first, then the stage and cooldown under the "state" and
        // "reward_cooldown" keys that method_5749 reads back.
        method_29517(view);
        view.method_71468("state", State.CODEC, this.state);
        view.method_71465("reward_cooldown", this.rewardCooldown);
    }

    public void method_5749(class_11368 view) {
        super.method_5749(view);
        method_29512(method_37908(), view);
        // A missing key yields WANTS_SUGAR_PLUM, and a missing cooldown yields 0, so older saves
        // resume at the first stage with trading open.
        this.state = view.method_71426("state", State.CODEC).orElse(State.WANTS_SUGAR_PLUM);
        this.rewardCooldown = view.method_71424("reward_cooldown", 0);
        // Equipping again after reading the state keeps the held item in line with the restored
        // stage, for example a golden trident for WANTS_SWEET_BERRY_PIE.
        method_5673(class_1304.field_6173, this.state.heldItem.get());
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        // All trade logic runs only when method_8608 is false; the result is field_5812 on both
        // sides either way.
        if (!player.method_37908().method_8608()) {
            method_5975();
            var handStack = player.method_5998(hand);
            // While the cooldown runs, the lookup is skipped and the click is handled like an
            // unmatched item in the else branch.
            var stateResponse = this.rewardCooldown > 0 ? null : this.state.replyFor(handStack).orElse(null);
            if (stateResponse != null) {
                this.method_5783(stateResponse.response.get(), this.method_6107(), 1.0F);
                // Replies that don't advance, such as wrong food, only play their sound and leave
                // the stack, stage and reward alone.
                if (stateResponse.advanceStageAndReward) {
                    // With field_7477 set on the player's abilities the item is not used up, but
                    // the reward is still given.
                    if (!player.method_31549().field_7477) {
                        handStack.method_7934(1);
                    }
                    // The reward comes from the stage being finished, before the switch: feeding
                    // the pie in WANTS_SWEET_BERRY_PIE yields a golden trident, then WANTS_TRIDENT
                    // equips nothing and sets the cooldown to 2400.
                    player.method_7328(this.state.reward.get(), false);
                    this.state = this.state.nextState();
                    method_5673(class_1304.field_6173, this.state.heldItem.get());
                    if (this.state == State.WANTS_TRIDENT) {
                        this.rewardCooldown = REWARD_COOLDOWN;
                    }
                    if (method_29515(player, (class_3218) player.method_37908())) {
                        method_29922();
                    }
                }
            } else {
                if (!method_29515(player, (class_3218) player.method_37908())) {
                    // The post-increment plays the current sound before moving on; with three
                    // entries the index runs 0, 1, 2, then resets to 0.
                    this.method_5783(GENERIC_REPLIES[this.currentReply++], this.method_6107(), 1.0F);
                    if (this.currentReply >= GENERIC_REPLIES.length) {
                        this.currentReply = 0;
                    }
                }
            }
        }
        return class_1269.field_5812;
    }

    @Nullable
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
        // Equips the item of the current stage before the rest of setup runs, so a fresh frog in
        // WANTS_SUGAR_PLUM holds the golden trident.
        method_5673(class_1304.field_6173, this.state.heldItem.get());
        return super.method_5943(world, difficulty, spawnReason, entityData);
    }

    public void method_5966() {
        // Only with no method_5968 result, method_6357 true on the navigation and field_6252 false
        // does it call super and send the status.
        if (this.method_5968() == null && this.method_5942().method_6357() && !this.field_6252) {
            super.method_5966();
            // status 80 tells clients to play the idle animation
            this.method_37908().method_8421(this, (byte)80);
        }
    }

    @Nullable
    protected class_3414 method_5994() {
        // The cooldown silences idle sounds as well as trade replies.
        return rewardCooldown > 0 ? null : this.state.getIdleSound();
    }

    public void method_5711(byte status) {
        // Any other status byte goes on to the superclass unchanged.
        if (status == 80) {
            this.playIdleAnim = true;
        } else {
            super.method_5711(status);
        }
    }

    @Nullable
    protected class_3414 method_6011(class_1282 source) {
        return HordeSoundEvents.WIMBLI_HURT_SOUND_EVENT;
    }

    @Nullable
    protected class_3414 method_6002() {
        return HordeSoundEvents.WIMBLI_DEATH_SOUND_EVENT;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The condition clears playIdleAnim as it reports true, so each status 80 starts the idle
        // animation once and no more.
        controllers.add(ModAnimations.conditionalIdleAnimation(() -> {
                    if (!this.playIdleAnim) {
                        return false;
                    }
                    this.playIdleAnim = false;
                    return true;
                }, () -> {
                    if (this.hasTrident()) {
                        return NO_LOOP_IDLE_TRIDENT;
                    }
                    return ModAnimations.NO_LOOP_IDLE;
                }),
                ModAnimations.walkAnimation(),
                ModAnimations.meleeAttackAnimation(() -> {
                    if (this.hasTrident()) {
                        return ATTACK_SWIPE_TRIDENT;
                    }
                    return ModAnimations.ATTACK_SWIPE;
                }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animCache;
    }

    public boolean hasTrident() {
        // Compares only against HordeItems.GOLDEN_TRIDENT, so the item from trident() held in
        // WANTS_GOLD keeps the default animations.
        return this.method_6047().method_31574(HordeItems.GOLDEN_TRIDENT);
    }

    @Override
    public boolean method_17326() {
        return true;
    }

    /**
     * Declaration order is the trade order, since nextState steps by ordinal; reordering or
     * inserting constants changes the cycle and what ordinal a stored name maps to.
     */
    public enum State implements class_3542 {
        WANTS_SUGAR_PLUM(
                createFoodReplies(HordeItems.SUGAR_PLUM, HordeSoundEvents.WIMBLI_THAT_TASTED_GREAT_SOUND_EVENT),
                HordeSoundEvents.WIMBLI_HUNGRY_SWEET_SOUND_EVENT,
                goldenTrident(), noItem()),
        WANTS_GREEN_MEAT(
                createFoodReplies(HordeItems.GREEN_MEAT, HordeSoundEvents.WIMBLI_RIPE_SUCCULENT_SOUND_EVENT),
                HordeSoundEvents.WIMBLI_HUNGRY_MEATY_SOUND_EVENT,
                goldenTrident(), noItem()),
        WANTS_SWEET_BERRY_PIE(
                createFoodReplies(HordeItems.SWEET_BERRY_PIE, HordeSoundEvents.WIMBLI_THAT_SURE_HIT_SOUND_EVENT),
                HordeSoundEvents.WIMBLI_HUNGRY_DESSERT_SOUND_EVENT,
                goldenTrident(), goldenTrident()),
        /**
         * Only class_1802.field_8547 advances this stage; class_1802.field_8695 gets a reply and
         * nothing else, and WANTS_GOLD swaps the two roles.
         */
        WANTS_TRIDENT(
                List.of(
                new Reply(Functions.anyMatch(class_1802.field_8547), HordeSoundEvents.WIMBLI_YOU_ARE_SUCH_SOUND_EVENT, true),
                new Reply(Functions.anyMatch(class_1802.field_8695), HordeSoundEvents.WIMBLI_I_DONT_NEED_SOUND_EVENT)
                ),
                HordeSoundEvents.WIMBLI_I_WISH_SOUND_EVENT, noItem(), noItem()),
        WANTS_GOLD(
                List.of(
                new Reply(Functions.anyMatch(class_1802.field_8695), HordeSoundEvents.WIMBLI_BEHOLD_SOUND_EVENT, true),
                new Reply(Functions.anyMatch(class_1802.field_8547), HordeSoundEvents.WIMBLI_I_DONT_NEED_SOUND_EVENT)
                ),
                HordeSoundEvents.WIMBLI_SURE_COULD_SOUND_EVENT, trident(), noItem());

        /**
         * Built from values(), using the names method_15434 returns.
         */
        public static final class_7292<State> CODEC = class_3542.method_28140(State::values);

        /**
         * Shared by all constants; used only to choose between the two wrong-food sounds.
         */
        private static final Random random = new Random();
        private final List<Reply> replies;
        private final class_3414 idleSound;
        /**
         * Suppliers make a new stack on each call, so the held item and the reward never share a
         * stack, except noItem, which returns the shared class_1799.field_8037.
         */
        private final Supplier<class_1799> heldItem;
        private final Supplier<class_1799> reward;

        private static Supplier<class_1799> noItem() {
            return () -> class_1799.field_8037;
        }
        private static Supplier<class_1799> goldenTrident() { return () -> new class_1799(HordeItems.GOLDEN_TRIDENT); }
        private static Supplier<class_1799> trident() { return () -> new class_1799(class_1802.field_8547); }
        /**
         * The correct food comes first in the list, and replyFor takes the first match, so food
         * that also passes the field_50075 test still advances the stage.
         */
        private static List<Reply> createFoodReplies(class_1935 correctFood, class_3414 correctFoodResponse) {
            return List.of(
                    new Reply(Functions.anyMatch(correctFood), correctFoodResponse, true),
                    new Reply(Functions.anyMatch(class_9334.field_50075),
                            () -> random.nextBoolean() ? HordeSoundEvents.WIMBLI_YUCK_I_DONT_SOUND_EVENT :
                                    HordeSoundEvents.WIMBLI_IF_YOU_WERE_SOUND_EVENT));
        }

        State(List<Reply> replies, class_3414 idleSound, Supplier<class_1799> heldItem, Supplier<class_1799> reward) {
            this.replies = replies;
            this.idleSound = idleSound;
            this.heldItem = heldItem;
            this.reward = reward;
        }

        public Optional<Reply> replyFor(class_1799 item) {
            // Returns empty when no predicate accepts the stack, and method_5992 then falls back
            // to a generic reply.
            return replies.stream().filter(reply -> reply.item.test(item))
                    .findFirst();
        }

        public class_3414 getIdleSound() {
            return this.idleSound;
        }

        public State nextState() {
            State[] value = State.values();
            int next = this.ordinal() + 1;
            // Wraps past the last constant: WANTS_GOLD has ordinal 4, next is 5, which equals the
            // length 5, so the cycle returns to WANTS_SUGAR_PLUM.
            return value[next >= value.length ? 0 : next];
        }

        @Override
        public String method_15434() {
            // Gives the lower-case constant name, e.g. WANTS_GREEN_MEAT becomes
            // "wants_green_meat", so renaming a constant changes the text stored for it.
            return this.toString().toLowerCase(Locale.ROOT);
        }

        public record Reply(Predicate<class_1799> item, Supplier<class_3414> response, boolean advanceStageAndReward) {
            /**
             * Wraps a fixed sound in a supplier that always returns it, so fixed and random
             * replies share one field.
             */
            public Reply(Predicate<class_1799> item, class_3414 response, boolean advanceStageAndReward) {
                this(item, () -> response, advanceStageAndReward);
            }

            /**
             * Both two-argument forms set advanceStageAndReward to false and so make replies that
             * only play a sound.
             */
            public Reply(Predicate<class_1799> item, class_3414 response) {
                this(item, response, false);
            }

            public Reply(Predicate<class_1799> item, Supplier<class_3414> response) {
                this(item, response, false);
            }
        }
    }
}
