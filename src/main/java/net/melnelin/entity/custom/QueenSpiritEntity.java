/*
 * A mob that fights with a charged energy ball and melee, slowly heals, feeds plants beneath
 * itself, and trades with players based on their melnelin$getSaplingsPlaced count.
 * EnergyBallAttack writes the HELD_ENTITY and CHARGING_ATTACK tracker values through
 * setHeldEntity, and the client "Attack" controller reads them back through isChargingAttack.
 * method_5966 broadcasts status byte 80, which method_5711 turns into a single idle animation on
 * the client. Each qualifying interaction builds a fresh QueenSpiritMerchant from copies of the
 * persistent tradeOffers list. Completed trades add experience, and method_5958 applies any
 * pending level 40 ticks later; experience, level and offers are saved and loaded by method_5652
 * and method_5749.
 */
package net.melnelin.entity.custom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.UUID;

import net.melnelin.enchantment.HordeEnchantments;
import net.melnelin.entity.ModAnimations;
import net.melnelin.entity.projectile.EnergyBallEntity;
import net.melnelin.hooks.ExtendedPlayer;
import net.melnelin.sound.HordeSoundEvents;
import net.melnelin.trade.DynamicTradeOffer;
import net.melnelin.trade.ExtendedMerchant;
import net.melnelin.trade.SimpleTradeFactory;
import net.melnelin.trade.TradeFactories;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1427;
import net.minecraft.class_1548;
import net.minecraft.class_1569;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1687;
import net.minecraft.class_1752;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_4802;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5354;
import net.minecraft.class_5398;
import net.minecraft.class_5712;
import net.minecraft.class_6019;
import net.minecraft.class_6880;
import net.minecraft.class_7260;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.minecraft.class_8111;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.InstancedAnimatableInstanceCache;
import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.animatable.processing.AnimationController;
import software.bernie.geckolib.animatable.processing.AnimationTest;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;

public class QueenSpiritEntity extends class_1427 implements GeoEntity, class_5354 {

    /**
     * The list order sets the order in which offers are created on the first qualifying
     * interaction, and its size is used as the initial capacity of tradeOffers.
     */
    private static final List<SimpleTradeFactory> POSSIBLE_TRADES = Arrays.asList(TradeFactories.BOOTS_OF_BOOGIE_I,
            TradeFactories.BOOTS_OF_BOOGIE_II, TradeFactories.BOOTS_OF_BOOGIE_III, TradeFactories.XP_BOTTLE,
            TradeFactories.PROTECTION_BOOK, TradeFactories.BLAST_PROTECTION_BOOK, TradeFactories.SMITHING_TEMPLATE);
    /**
     * For level L, index L-1 is the lower experience bound and index L the upper; for example,
     * level 2 spans 10 to 20.
     */
    private static final int[] LEVEL_BASE_EXPERIENCE = { 0, 10, 20, 30, 40 };
    /**
     * Equals 5, so levels 1 to 4 can advance and level 5 is the last.
     */
    private static final int MAX_LEVEL = LEVEL_BASE_EXPERIENCE.length;
    /**
     * The range that method_29509 draws a new anger time from.
     */
    private static final class_6019 ANGER_TIME_RANGE = class_4802.method_24505(20, 39);
    /**
     * Network id of the energy ball being charged, or empty when none is held; heldEntity()
     * resolves it on whichever side reads it.
     */
    private static final class_2940<OptionalInt> HELD_ENTITY = class_2945.method_12791(QueenSpiritEntity.class,
            class_2943.field_17910);
    /**
     * setHeldEntity writes this together with HELD_ENTITY, so it is true exactly while an id is
     * stored.
     */
    private static final class_2940<Boolean> CHARGING_ATTACK = class_2945.method_12791(QueenSpiritEntity.class,
            class_2943.field_13323);
    public static final int CHARGE_ANIM_LOOPS = 1;
    /**
     * Re-applied on every frame while charging, so the charge stage runs first and the throw stage
     * follows.
     */
    private static final RawAnimation CHARGE_AND_THROW = RawAnimation.begin().thenPlay("charge.energy").thenWait(0)
            .thenPlay("attack.energy");
    private final AnimatableInstanceCache m_cache = new InstancedAnimatableInstanceCache(this);
    /**
     * Master list of offers, filled lazily or from saved data; each merchant receives filtered
     * copies of these entries, not the entries themselves.
     */
    private final List<DynamicTradeOffer> tradeOffers;
    private int angerTime;
    @Nullable
    private UUID angryAt;
    private int experience;
    private int level;
    /**
     * Ticks left before a scheduled level-up takes effect; it is counted down in method_5958.
     */
    private int levelUpTimer;
    /**
     * Marks that the countdown should raise the level when it reaches zero.
     */
    private boolean levelingUp;
    // Set by the server's status byte 80, consumed once by the idle animation controller
    private boolean playIdleAnim = false;

    /**
     * Constructor
     *
     * @param entityType EntityType
     * @param world      World
     */
    public QueenSpiritEntity(final class_1299<? extends QueenSpiritEntity> entityType, final class_1937 world) {
        super(entityType, world);
        this.field_6194 = 50;
        this.tradeOffers = new ArrayList<>(POSSIBLE_TRADES.size());
        // Starts at 1 so that getLowerLevelExperience indexes LEVEL_BASE_EXPERIENCE[0];
        // method_5749 also defaults to 1 when no saved value exists.
        this.level = 1;
    }

    /**
     * Set up attributes for this entity
     *
     * @return Default attribute container
     */
    public static class_5132.class_5133 setAttributes() {
        return class_1427.method_26828()
                .method_26868(class_5134.field_23716, 150)
                .method_26868(class_5134.field_23721, 20)
                .method_26868(class_5134.field_23723, 2)
                .method_26868(class_5134.field_23719, 0.3F);
    }

    /**
     * Checks run in priority order: charging, then a charge that ended early, then a swing
     * (field_6252), then a stopped controller. Any other case keeps the current animation playing.
     */
    private static PlayState handleAttackAnimation(AnimationTest<QueenSpiritEntity> state) {
        QueenSpiritEntity entity = state.animatable();
        if (entity.isChargingAttack()) {
            return state.setAndContinue(QueenSpiritEntity.CHARGE_AND_THROW);
        }

        // The goal can stop during the charge stage without throwing; resetting here keeps the
        // attack half from playing after a cancelled charge.
        if (state.isCurrentAnimationStage("charge.energy") && !entity.isChargingAttack()) {
            state.controller().forceAnimationReset();
            return PlayState.STOP;
        }

        if (entity.field_6252) {
            return state.setAndContinue(ModAnimations.ATTACK_SWIPE);
        }

        // Resetting a finished controller lets the next charge or swing start from the beginning.
        if (state.controller().getAnimationState() == AnimationController.State.STOPPED) {
            state.controller().forceAnimationReset();
            return PlayState.STOP;
        }

        return PlayState.CONTINUE;
    }

    /**
     * For level 5 both helpers return 0, because LEVEL_BASE_EXPERIENCE[5] would be out of bounds.
     */
    private static int getLowerLevelExperience(int level) {
        return canLevelUp(level) ? LEVEL_BASE_EXPERIENCE[level - 1] : 0;
    }

    private static int getUpperLevelExperience(int level) {
        return canLevelUp(level) ? LEVEL_BASE_EXPERIENCE[level] : 0;
    }

    private static boolean canLevelUp(int level) {
        return level < MAX_LEVEL;
    }

    @Override
    public void method_5711(byte status) {
        // Byte 80 is handled here and never reaches the parent; every other status is passed on.
        if (status == 80) {
            this.playIdleAnim = true;
        } else {
            super.method_5711(status);
        }
    }

    @Override
    public void method_5966() {
        // The parent behaviour and the idle broadcast run only with no target (method_5968 is
        // null), no charge and no swing (field_6252), and only when the two other checks also
        // pass, so the idle animation is never requested during an attack.
        if (this.method_5968() == null && this.method_5942().method_6357() && !this.isChargingAttack() && !this.field_6206.method_38970() && !this.field_6252) {
            super.method_5966();
            this.method_37908().method_8421(this, (byte) 80);
        }
    }

    @Override
    public void method_6007() {
        super.method_6007();
        this.method_6119();
        // The cast to class_3218 is made only when field_9236 is false.
        if (!this.method_37908().field_9236) {
            this.method_29510((class_3218) this.method_37908(), true);
        }
    }

    @Override
    @Nullable
    protected class_3414 method_5994() {
        return HordeSoundEvents.QUEEN_AMBIENT_SOUND_EVENT;
    }

    @Override
    @Nullable
    protected class_3414 method_6011(class_1282 source) {
        return HordeSoundEvents.QUEEN_PAIN_SOUND_EVENT;
    }

    @Override
    protected void method_5959() {
        super.method_5959();
        this.field_6201.method_6277(1, new class_1347(this));
        // Priority 2 ranks the energy ball above melee at 3. Because EnergyBallAttack claims every
        // control kind, the two never run at once.
        this.field_6201.method_6277(2, new EnergyBallAttack(this, 40));
        this.field_6201.method_6277(3, new class_1366(this, 1.2D, true));
        this.field_6201.method_6277(5, new class_1361(this, class_1657.class, 4.0F));
        this.field_6201.method_6277(5, new class_1394(this, 0.75D, 1.0F));
        this.field_6201.method_6277(6, new class_1376(this));
        this.field_6185.method_6277(2, new class_1400<>(this, HordlingEntity.class, true));
        this.field_6185.method_6277(2, new class_1399(this));
        // Players are selected only when method_29515 accepts them.
        this.field_6185.method_6277(3, new class_1400<>(this, class_1657.class, 10, true, false, this::method_29515));
        // Admits class_1308 mobs that are class_1569, except those that are class_1548.
        this.field_6185.method_6277(3, new class_1400<>(this, class_1308.class, 5, false, false,
                (entity, world) -> entity instanceof class_1569 && !(entity instanceof class_1548)));
        this.field_6185.method_6277(3, new class_5398(this, false));

    }

    /**
     * An id whose entity is gone, is not an EnergyBallEntity, or is no longer animating gives an
     * empty result, so a thrown ball stops being reported.
     */
    public Optional<class_1297> heldEntity() {
        return this.field_6011.method_12789(HELD_ENTITY)
                .stream()
                .mapToObj(this.method_37908()::method_8469)
                .filter(e -> e instanceof EnergyBallEntity energy
                        && energy.isAnimating())
                .findFirst();
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(HELD_ENTITY, OptionalInt.empty());
        builder.method_56912(CHARGING_ATTACK, false);
    }

    private void setHeldEntity(class_1297 entity) {
        // A null argument clears both values; a non-null entity stores its id and sets charging to
        // true.
        this.field_6011.method_12778(HELD_ENTITY, entity == null ? OptionalInt.empty() : OptionalInt.of(entity.method_5628()));
        this.field_6011.method_12778(CHARGING_ATTACK, entity != null);
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // Damage of this type and hits whose source is a class_1687 are ignored entirely. From the
        // other listed attackers, 10 damage becomes 5 from a HordlingEntity and 1 from a
        // class_7260.
        class_6880<class_8110> type = this.method_37908().method_30349().method_30530(class_7924.field_42534).method_47983(source.method_48792());
        if (type.method_40225(class_8111.field_42333)) {
            return false;
        }

        class_1297 attacker = source.method_5529();
        if (source.method_5526() instanceof class_1687) {
            return false;
        }

        if (attacker instanceof HordlingEntity) {
            amount *= 0.5F;
        } else if (attacker instanceof class_7260) {
            amount *= 0.1F;
        }

        return super.method_64397(world, source, amount);
    }

    public boolean isChargingAttack() {
        return this.field_6011.method_12789(CHARGING_ATTACK);
    }

    @Override
    protected void method_5958(class_3218 world) {
        super.method_5958(world);
        // Example: method_8262 sets the timer to 40, so the level rises on the 40th server tick.
        // The effect (200 ticks, amplifier 0) is applied when the countdown ends whether or not a
        // level was gained.
        if (this.levelUpTimer > 0) {
            this.levelUpTimer--;
            if (this.levelUpTimer <= 0) {
                if (this.levelingUp) {
                    this.level++;
                    this.levelingUp = false;
                }
                this.method_6092(new class_1293(class_1294.field_5924, 200, 0));
            }
        }

        // Runs once per 20 ticks of field_6012 and heals 1 health each time while below
        // method_6063. The particle burst fires only when the new value equals method_6063
        // exactly, for example 149 to 150.
        if (this.field_6012 % 20 == 0) {
            if (this.method_6032() < this.method_6063()) {
                this.method_6033(this.method_6032() + 1.0F);
                if (this.method_6032() == this.method_6063()) {
                    ((class_3218) this.method_37908()).method_65096(class_2398.field_11211,
                            this.method_23317(), this.method_23318() + this.method_17682(), this.method_23321(), 10, 0.5D, 0.5D, 0.5D, 0.1D);
                }
            } else if (this.field_5974.method_39332(1, 20) == 1) {
                class_2338 belowPos = this.method_24515().method_10074();
                class_2680 belowBlockState = this.method_37908().method_8320(belowPos);
                if (belowBlockState.method_27852(class_2246.field_10566) || belowBlockState.method_27852(class_2246.field_10219)) {
                    if (this.field_5974.method_39332(1, 25) == 1) {
                        class_2680 blockStateAbove = this.method_37908().method_8320(belowPos.method_10084());
                        if (blockStateAbove.method_26215()) {
                            // Places the default state of field_10394 only when method_26215
                            // reports the position empty; an existing field_10394 is bone-mealed
                            // instead.
                            this.method_37908().method_8501(belowPos.method_10084(), class_2246.field_10394.method_9564());
                        } else if (blockStateAbove.method_27852(class_2246.field_10394)) {
                            this.applyBoneMeal((class_3218) this.method_37908(), belowPos.method_10084());
                        }
                    } else {
                        this.applyBoneMeal((class_3218) this.method_37908(), belowPos);
                    }
                }
            }

        }
    }

    private void applyBoneMeal(class_3218 world, class_2338 pos) {
        // Uses the empty stack field_8037, so nothing is consumed. The world event and the game
        // event are sent only when method_7720 reports success.
        if (class_1752.method_7720(class_1799.field_8037, world, pos)) {
            world.method_20290(1505, pos, 0);
            world.method_43276(class_5712.field_28733, pos,
                    class_5712.class_7397.method_43286(this, world.method_8320(pos)));
        }
    }

    @Override
    @Nullable
    protected class_3414 method_6002() {
        return HordeSoundEvents.QUEEN_DEATH_SOUND_EVENT;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The supplier clears the flag as it reads it, so each status 80 starts the idle animation
        // once.
        controllers.add(
                ModAnimations.conditionalIdleAnimation(() -> {
                    if (!playIdleAnim) {
                        return false;
                    }
                    playIdleAnim = false;
                    return true;
                }),
                ModAnimations.walkAnimation(),
                new AnimationController<>("Attack", 0, QueenSpiritEntity::handleAttackAnimation));
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Only a class_3222 that also implements ExtendedPlayer gets a response; any other caller
        // falls through to the shared return value.
        if (player instanceof class_3222 serverPlayer && player instanceof ExtendedPlayer exPlayer) {
            this.method_5975();
            class_1799 heldStack = player.method_5998(hand);
            // Tiers by saplings count: 100 or more with a stack passing method_7986 takes this
            // branch; 50 or more opens the shop; above -50 gives a warning; -50 or below makes it
            // angry. Example: a count of 120 with a failing stack opens the shop.
            if (heldStack.method_7986() && exPlayer.melnelin$getSaplingsPlaced() >= 100) {
                this.method_5783(class_3417.field_20680, 1.0F, 1.0F + (this.field_5974.method_43057()
                        - this.field_5974.method_43057()) * 0.4F);
                heldStack.method_7974(0);
            } else if (exPlayer.melnelin$getSaplingsPlaced() >= 50) {
                QueenSpiritMerchant merchant = new QueenSpiritMerchant(serverPlayer);
                // Offers are generated only when the list is empty, so offers restored by
                // method_5749 are never replaced. Each factory receives this interaction's
                // merchant.
                if (this.tradeOffers.isEmpty()) {
                    POSSIBLE_TRADES.stream()
                            .map(o -> o.create(merchant))
                            .forEach(this.tradeOffers::add);
                }
                // The merchant is new on every interaction, so its own offer list starts empty and
                // does not accumulate duplicates.
                merchant.setOffers(this.tradeOffers);
                merchant.openShop();
                this.method_5783(HordeSoundEvents.QUEEN_TRUE_FRIEND_SOUND_EVENT, 1.0F, 1.0F
                        + (this.field_5974.method_43057() - this.field_5974.method_43057()) * 0.4F);
            } else if (exPlayer.melnelin$getSaplingsPlaced() > -50) {
                this.method_5783(HordeSoundEvents.QUEEN_WARNING_SOUND_EVENT, 1.0F, 1.0F + (this.field_5974.method_43057()
                        - this.field_5974.method_43057()) * 0.4F);
            } else {
                this.method_5783(HordeSoundEvents.QUEEN_ABOMINATION_SOUND_EVENT, 1.0F, 1.0F
                        + (this.field_5974.method_43057() - this.field_5974.method_43057()) * 0.4F);
                // Targets the interacting player's UUID and then draws an anger time from
                // ANGER_TIME_RANGE.
                this.method_29513(player.method_5667());
                this.method_29509();
            }
        }

        // Every branch, including a non-qualifying player, returns field_5812.
        return class_1269.field_5812;
    }

    @Override
    public boolean method_17326() {
        return true;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.m_cache;
    }

    @Override
    public int method_29507() {
        return this.angerTime;
    }

    @Override
    public void method_29514(int angerTime) {
        this.angerTime = angerTime;
    }

    @Nullable
    @Override
    public UUID method_29508() {
        return this.angryAt;
    }

    @Override
    public void method_29513(@Nullable UUID angryAt) {
        this.angryAt = angryAt;
    }

    @Override
    public void method_29509() {
        this.method_29514(ANGER_TIME_RANGE.method_35008(this.field_5974));
    }

    @Override
    public void method_5652(class_11372 view) {
        super.method_5652(view);
        this.method_29517(view);
        view.method_71465("xp", this.experience);
        view.method_71465("level", this.level);
        class_11372.class_11373<DynamicTradeOffer> appender = view.method_71467("offers", DynamicTradeOffer.CODEC);
        // Offers are written in list order, and method_5749 appends them back in that order.
        this.tradeOffers.forEach(appender::method_71484);
    }

    @Override
    public void method_5749(class_11368 view) {
        super.method_5749(view);
        this.method_29512(this.method_37908(), view);
        // Missing keys default to 0 experience and level 1.
        this.experience = view.method_71424("xp", 0);
        this.level = view.method_71424("level", 1);
        // Loaded offers are appended to the existing list, which holds none after construction.
        view.method_71437("offers", DynamicTradeOffer.CODEC)
                .forEach(this.tradeOffers::add);
    }

    /**
     * Example: at level 1 with 12 experience, 12 is at least the upper bound of 10, so this is
     * true. Only one level is gained per countdown; with 25 experience, level 2 needs 20, so the
     * next trade schedules another level.
     */
    private boolean canLevelUp() {
        return canLevelUp(this.level) && this.experience >= getUpperLevelExperience(this.level);
    }

    /**
     * Holds a projectile for CHARGING_TICKS ticks of method_6268, then launches it at the target,
     * and keeps HELD_ENTITY in step throughout.
     */
    private static class EnergyBallAttack extends class_1352 {

        /**
         * Offsets of the release point; X and Z are halved and scaled by yaw-dependent terms when
         * the ball is placed.
         */
        private static final float ANIM_PIVOT_X = 0.65625F;
        private static final float ANIM_PIVOT_Y = 2.3125F;
        private static final float ANIM_PIVOT_Z = 0.625F;
        private static final int CHARGING_TICKS = 36;
        private final QueenSpiritEntity actor;
        private final int intervalTicks;
        /**
         * Counted down by failed start checks; once it reaches 0 it is refilled with
         * method_38847(intervalTicks).
         */
        private int cooldown;
        private int animationTicks;
        private boolean complete;
        private EnergyBallEntity projectile;

        public EnergyBallAttack(QueenSpiritEntity mob, int intervalTicks) {
            this.actor = mob;
            this.intervalTicks = intervalTicks;
            // Claims every control kind so that no other goal sharing a control runs during the
            // charge.
            this.method_6265(EnumSet.allOf(class_1352.class_4134.class));
        }

        @Override
        public boolean method_6264() {
            // The cooldown is refilled on every check that reaches 0, even if the goal then does
            // not start, which spaces out attempts.
            if (this.cooldown > 0) {
                this.cooldown--;
                return false;
            }

            this.cooldown = this.method_38847(this.intervalTicks);
            // Starts only for a class_1588 target that passes method_6057 and fails method_42150;
            // any other target gets no energy ball.
            return this.actor.method_5968() instanceof class_1588 target
                    && !this.actor.method_42150(target) && this.actor.method_6057(target);

        }

        @Override
        public void method_6269() {
            this.actor.field_6189.method_6340();
        }

        @Override
        public void method_6268() {
            super.method_6268();
            this.actor.method_5988().method_35111(this.actor.method_5968());
            this.animationTicks++;
            // The ball is spawned and registered as held on the first tick, which switches clients
            // to CHARGE_AND_THROW.
            if (this.projectile == null) {
                this.projectile = new EnergyBallEntity(this.actor, this.actor.method_37908());
                this.actor.method_37908().method_8649(this.projectile);
                this.actor.setHeldEntity(this.projectile);
            }
            // field_6283 is multiplied by 0.017453292 (π/180) before the two yaw terms. The
            // horizontal offsets are at most 0.328 and 0.3125 blocks, and the height offset is
            // 2.3125.
            if (this.animationTicks >= CHARGING_TICKS) {
                this.projectile.method_5814(this.actor.method_23317()
                        - ANIM_PIVOT_X / 2.0 * class_3532.method_15374(this.actor.field_6283 * 0.017453292F),
                        this.actor.method_23318() + ANIM_PIVOT_Y,
                        this.actor.method_23321()
                                + ANIM_PIVOT_Z / 2.0 * class_3532.method_15362(this.actor.field_6283 * 0.017453292F));

                // The aim vector runs from the ball's release position to the target point and is
                // passed to method_7485 with 0.75F and 1.0F.
                class_243 target = this.actor.method_5968().method_33571();
                double x = target.method_10216() - this.projectile.method_23317();
                double y = target.method_10214() - this.projectile.method_23318();
                double z = target.method_10215() - this.projectile.method_23321();

                this.projectile.method_7485(x, y, z, 0.75F, 1.0F);
                // Clearing the animating flag makes heldEntity() drop the ball. Setting complete
                // ends the goal through method_6266.
                this.projectile.setAnimating(false);
                this.complete = true;
                // Nulling the field before reset() keeps reset from calling method_31472 on the
                // ball that was just thrown.
                this.projectile = null;
                this.actor.setHeldEntity(null);
                this.actor.method_5783(HordeSoundEvents.QUEEN_BLAST_SOUND_EVENT, 1.0F, 1.0F);
                this.reset();
            }
        }

        @Override
        public boolean method_6266() {
            // Uses the same target rules as method_6264 and also stops after a throw.
            return !this.complete && this.actor.method_5968() instanceof class_1588 target
                    && !this.actor.method_42150(target) && this.actor.method_6057(target);
        }

        private void reset() {
            // A projectile still held here means the charge was cut short, so it is removed and
            // the tracked id is cleared.
            if (this.projectile != null) {
                this.projectile.method_31472();
                this.projectile = null;
                this.actor.setHeldEntity(null);
            }

            this.animationTicks = 0;
        }

        @Override
        public void method_6270() {
            super.method_6270();
            // Clearing complete lets the next start charge again from zero ticks.
            this.complete = false;
            this.reset();
        }

    }

    /**
     * Bound to one entity and one server player, and built anew for each shop opening; level and
     * experience read through to the entity's fields.
     */
    public class QueenSpiritMerchant implements ExtendedMerchant {

        private final class_3222 player;
        /**
         * This merchant's own offer list, filled only by setOffers.
         */
        private final class_1916 offers;

        QueenSpiritMerchant(class_3222 player) {
            this.player = player;
            this.offers = new class_1916();
        }

        public QueenSpiritEntity getEntity() {
            return QueenSpiritEntity.this;
        }

        public void openShop() {
            // Opens the screen for the bound player with the entity's method_5476 and its current
            // level.
            this.method_17449(this.player, QueenSpiritEntity.this.method_5476(), this.getLevel());
        }

        @Override
        public class_1937 getWorld() {
            return QueenSpiritEntity.this.method_37908();
        }

        @Override
        public int getLevel() {
            return QueenSpiritEntity.this.level;
        }

        @Override
        public int getLowerLevelExperience(int level) {
            return QueenSpiritEntity.getLowerLevelExperience(level);
        }

        @Override
        public int getUpperLevelExperience(int level) {
            return QueenSpiritEntity.getUpperLevelExperience(level);
        }

        @Override
        public int getMaxLevel() {
            return QueenSpiritEntity.MAX_LEVEL;
        }

        @Override
        public boolean canLevelUp(int currentLevel) {
            return QueenSpiritEntity.canLevelUp(currentLevel);
        }

        @Override
        @Nullable
        public class_1657 method_8257() {
            // The customer is always the bound player, and method_8259 ignores changes.
            return this.player;
        }

        @Override
        public void method_8259(@Nullable class_1657 customer) {
            // No-op
        }

        @Override
        public class_1916 method_8264() {
            return this.offers;
        }

        public void setOffers(List<DynamicTradeOffer> offers) {
            // peek comes before filter, so every offer is refreshed against this merchant,
            // including those that canUse then rejects; only copies of the accepted offers are
            // added.
            offers.stream().peek(o -> o.refresh(this))
                    .filter(o -> o.canUse(this.player))
                    .map(DynamicTradeOffer::copy)
                    .forEach(this.offers::add);
        }

        @Override
        public void method_8262(class_1914 offer) {
            // Each completed trade adds method_19279 to the entity's experience. A qualifying
            // trade resets levelUpTimer to 40, so a trade made during a pending countdown delays
            // it, and the level still rises by only one.
            QueenSpiritEntity.this.experience += offer.method_19279();
            if (QueenSpiritEntity.this.canLevelUp()) {
                QueenSpiritEntity.this.levelUpTimer = 40;
                QueenSpiritEntity.this.levelingUp = true;
            }

            // Plays an extra sound when the result stack (method_8250) carries the BOOTS_OF_BOOGIE
            // enchantment.
            if (class_1890.method_57532(offer.method_8250()).method_57534().stream()
                    .anyMatch(entry -> entry.method_40230()
                            .map(HordeEnchantments.BOOTS_OF_BOOGIE::equals)
                            .orElse(false))) {
                QueenSpiritEntity.this.method_43077(HordeSoundEvents.QUEEN_BOOTS_OF_BOOGIE_SOUND_EVENT);
            }
        }

        @Override
        public void method_8258(class_1799 stack) {
            // No-op
        }

        @Override
        public int method_19269() {
            return QueenSpiritEntity.this.experience;
        }

        @Override
        public boolean method_19270() {
            return false;
        }

        @Override
        public class_3414 method_18010() {
            return HordeSoundEvents.QUEEN_WORTHY_SOUND_EVENT;
        }

        @Override
        public void method_19271(int experience) {
            // No-op
        }

        @Override
        public void method_8261(class_1916 offers) {
            // No-op
        }

        @Override
        public boolean method_38069() {
            return false;
        }

        @Override
        public boolean method_65125(class_1657 player) {
            // True only for the bound player, while the entity passes method_5805 and the player
            // passes method_56094 with a distance of 4.0.
            return this.method_8257() == player && QueenSpiritEntity.this.method_5805()
                    && player.method_56094(QueenSpiritEntity.this, 4.0D);
        }

    }

}
