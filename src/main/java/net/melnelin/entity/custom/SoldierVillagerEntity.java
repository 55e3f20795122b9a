/*
 * Runs a soldier built on class_1646. It adds a food store that is filled from its own inventory
 * and spent on healing, an idle animation that status byte 80 triggers, and two extra stacks,
 * extraItems, next to its equipment. SoldierInventory joins the SLOTS equipment, then extraItems,
 * then the villager inventory into one indexed inventory for SoldierScreenHandler. Items picked up
 * go either to the villager inventory through canGatherToVillagerInventory or to an equipment slot
 * through method_24523, which method_5939 gates. method_19174 swaps some of the stock brain tasks
 * for SoldierTaskListProvider lists. cloneVillager moves a class_1646 and its state onto a new
 * entity of another type.
 */
package net.melnelin.entity.custom;

import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.util.Pair;

import java.util.AbstractList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.SequencedSet;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.melnelin.Functions;
import net.melnelin.entity.ModAnimations;
import net.melnelin.entity.ModEntities;
import net.melnelin.entity.ai.brain.SoldierTaskListProvider;
import net.melnelin.hooks.ExtendedBrain;
import net.melnelin.screen.SoldierScreenHandler;
import net.melnelin.tag.HordeItemTags;
import net.minecraft.class_10179;
import net.minecraft.class_10216;
import net.minecraft.class_10630;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1603;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1665;
import net.minecraft.class_1675;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1811;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_3489;
import net.minecraft.class_3513;
import net.minecraft.class_3730;
import net.minecraft.class_3852;
import net.minecraft.class_3902;
import net.minecraft.class_4095;
import net.minecraft.class_4113;
import net.minecraft.class_4129;
import net.minecraft.class_4130;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.minecraft.class_4148;
import net.minecraft.class_4149;
import net.minecraft.class_4168;
import net.minecraft.class_4170;
import net.minecraft.class_4249;
import net.minecraft.class_4815;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_8103;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.InstancedAnimatableInstanceCache;
import software.bernie.geckolib.animatable.manager.AnimatableManager;

/**
 * GeoEntity is served by cache and registerControllers, ExtendedScreenHandlerFactory<Integer> by
 * createMenu and getScreenOpeningData, and class_1603 by method_7105.
 */
public class SoldierVillagerEntity extends class_1646 implements GeoEntity, ExtendedScreenHandlerFactory<Integer>, class_1603 {

  /**
   * Key under which method_5652 writes extraItems and method_5749 reads them back.
   */
  public static final String EXTRA_ITEMS_KEY = "extra_items";

  /**
   * foodLevel is stored under this key as a single byte, and a missing key reads back as 0.
   */
  public static final String FOOD_LEVEL_KEY = "soldier_food_level";

  /**
   * method_6118 returns this shared stack whenever the real field_6173 stack is empty. The static
   * block adds component field_49630 to it once, when the class loads.
   */
  public static final class_1799 DEFAULT_EQUIPMENT = new class_1799(class_1802.field_8528);

  static {
    DEFAULT_EQUIPMENT.method_57379(class_9334.field_49630, class_3902.field_17274);
  }

  /**
   * The stock class_1646.field_18538 list plus five more memory types, merged through a Set so
   * that duplicates collapse; the resulting order is whatever that set yields. method_28306
   * consumes it.
   */
  protected static final ImmutableList<class_4140<?>> MEMORY_MODULES = ImmutableList.copyOf(Stream.of(
      class_1646.field_18538, List.of(
          class_4140.field_30243,
          class_4140.field_22355,
          class_4140.field_22475,
          class_4140.field_22332,
          ModEntities.NEAREST_REPAIRABLE_IRON_GOLEM)
    ).flatMap(Collection::stream).collect(Collectors.toSet()));

  /**
   * The stock class_1646.field_18539 sensors plus the two sensors from ModEntities, merged through
   * a Set in the same way as MEMORY_MODULES.
   */
  protected static final ImmutableList<class_4149<? extends class_4148<? super class_1646>>> SENSORS = ImmutableList.copyOf(Stream.of(
    class_1646.field_18539,
    List.of(ModEntities.SOLDIER_ATTACKABLES, ModEntities.REPAIRABLE_IRON_GOLEM)).flatMap(Collection::stream).collect(Collectors.toSet()));

  /**
   * The LinkedHashSet keeps insertion order, and that order fixes the index layout of
   * EquipmentListView and so of SoldierInventory: index 0 is field_6169 and index 5 is field_6171.
   * method_56991 accepts only these six slots.
   */
  protected static SequencedSet<class_1304> SLOTS = new LinkedHashSet<>(List.of(
      class_1304.field_6169,
      class_1304.field_6174,
      class_1304.field_6172,
      class_1304.field_6166,
      class_1304.field_6173,
      class_1304.field_6171
  ));

  private final AnimatableInstanceCache cache = new InstancedAnimatableInstanceCache(this);
  /**
   * Two slots that start empty. Index 0 holds stacks in tag field_18317 and index 1 holds stacks
   * carrying component field_54274; see method_24523, method_5939 and method_6095.
   */
  private final class_2371<class_1799> extraItems = class_2371.method_10213(2, class_1799.field_8037);
  /**
   * SoldierInventory's constructor reads extraItems, so this field must stay declared after
   * extraItems; field initializers run in declaration order.
   */
  private final SoldierInventory realInventory = new SoldierInventory(this);

  /**
   * Points gained from eaten items. method_5958 spends one point for each method_6025(1).
   */
  private int foodLevel;
  /**
   * Counts calls to method_5958; the food logic runs once the counter passes 20.
   */
  private int foodTick;
  private boolean playIdleAnim;
  /**
   * Threshold for the idle-animation roll. It rises by one each live tick, so the odds of firing
   * climb until the roll hits and resets it.
   */
  private int idleChance;

  public SoldierVillagerEntity(class_1299<? extends class_1646> entityType, class_1937 world) {
    super(entityType, world);
  }

  /**
   * Builds on the class_1646 attribute builder, adds two attributes at their defaults and sets
   * field_23716 to 40.
   */
  public static class_5132.class_5133 setAttributes() {
    return class_1646.method_26955()
        .method_26867(class_5134.field_23721)
        .method_26867(class_5134.field_23722)
        .method_26868(class_5134.field_23716, 40);
  }

  /**
   * Returns null when the original is already removed or the clone cannot be created. Inventory
   * slots are read by the clone's slot count, so the original must have at least as many slots.
   * Items the clone refuses are dropped where the original stands.
   */
  public static <T extends class_1646> T cloneVillager(class_1646 original, class_1299<T> cloneType) {
    if (original.method_31481()) {
      return null;
    } else {
      T clone = cloneType.method_5883(original.method_37908(), class_3730.field_16468);
      if (clone != null) {
        // Runs on the original brain with the server world before that brain's memories are
        // copied. Each cast to class_3218 here throws if the world is not that type.
        original.method_18868().method_18900((class_3218) original.method_37908(), original);
        clone.method_7195(original.method_7231());
        ((ExtendedBrain<class_1646>)clone.method_18868()).melnelin$copyMemoriesFrom(original.method_18868());
        // Slot i of the original goes to slot i of the clone only when the clone's method_20820
        // accepts a copy of it; in this class that means canGatherToVillagerInventory or
        // method_5939.
        for (int i = 0; i < clone.method_35199().method_5439(); i++) {
          class_1799 stack = original.method_35199().method_5438(i).method_51164();
          if (clone.method_20820((class_3218) original.method_37908(), stack)) {
            clone.method_35199().method_5447(i, stack);
          } else {
            class_1264.method_5449(clone.method_37908(), original.method_23317(), original.method_23318(), original.method_23321(), stack.method_51164());
          }
        }
        clone.method_5719(original);
        clone.method_7217(original.method_6109());
        clone.method_5977(original.method_5987());
        // The name and method_5807 flag are copied only when the original's method_16914 is true.
        if (original.method_16914()) {
          clone.method_5665(original.method_5797());
          clone.method_5880(original.method_5807());
        }
        if (original.method_5947()) {
          clone.method_5971();
        }
        clone.method_5684(original.method_5655());
        clone.method_5952(original.method_5936());
        // The clone is added to the world before the riding transfer. The entity from method_5854
        // is read first, then released by the original's method_5848, then passed to the clone's
        // method_5873 with true.
        original.method_37908().method_8649(clone);
        if (original.method_5765()) {
          class_1297 entity = original.method_5854();
          original.method_5848();
          clone.method_5873(entity, true);
        }
        // method_31472 on the original comes only after every copy above has read from it.
        original.method_31472();
        clone.method_19179((class_3218) clone.method_37908());
      }
      return clone;
    }
  }

  /**
   * Both checks must pass: the field_5808 hand holds item field_8102 and the field_5810 hand holds
   * a stack in tag field_18317. method_25938 tests the same pair.
   */
  public static boolean canUseRangedAttack(SoldierVillagerEntity soldier) {
    return soldier.method_5998(class_1268.field_5808).method_31574(class_1802.field_8102)
        && soldier.method_5998(class_1268.field_5810).method_31573(class_3489.field_18317);
  }

  /**
   * Determines if the soldier is blocking.
   * @return True if the soldier is holding a shield in off-hand and is not swinging.
   */
  public boolean method_6039() {
    return method_5998(class_1268.field_5810).method_31574(class_1802.field_8255) && !field_6252;
  }

  /**
   * Passes the amount to method_57292 for four slots, while method_36977 below passes field_6169
   * only.
   */
  public void method_6105(class_1282 source, float amount) {
    method_57292(source, amount,
      class_1304.field_6166,
      class_1304.field_6172,
      class_1304.field_6174,
      class_1304.field_6169
    );
  }

  public void method_36977(class_1282 source, float amount) {
    method_57292(source, amount, class_1304.field_6169);
  }

  public void method_5711(byte status) {
    // Byte 80 is the status that method_5958 broadcasts through method_8421. Catching it sets
    // playIdleAnim for the idle controller; every other byte goes to super.
    if (status == 80) {
      playIdleAnim = true;
    } else {
      super.method_5711(status);
    }
  }

  /**
   * Registers the class_4129 lists for six activities at speed 0.5, strips every task of four
   * classes from all registered lists, and then adds the soldier lists. The removal runs before
   * the soldier lists are added, so those lists are never filtered. It then sets the core
   * activities and field_18595 as both default and current activity, and calls method_18871 with
   * the two world times.
   */
  public void method_19174(class_4095<class_1646> villagerBrain) {
    var villagerProfession = method_7231().comp_3521();
    var exBrain = (ExtendedBrain<class_1646>) villagerBrain;
    // A direct cast between the two generic brain types does not compile, so it goes through the
    // wildcard type.
    var brain = (class_4095<SoldierVillagerEntity>) (class_4095<?>) villagerBrain;
    var tasks = exBrain.melnelin$getTasks();
    brain.method_18884(class_4170.field_18606);
    brain.method_24529(class_4168.field_18596, class_4129.method_19021(villagerProfession, 0.5f), ImmutableSet.of(Pair.of(class_4140.field_18439, class_4141.field_18456)));
    brain.method_18881(class_4168.field_18594, class_4129.method_19020(villagerProfession, 0.5f));
    brain.method_24529(class_4168.field_18598, class_4129.method_19023(villagerProfession, 0.5f), ImmutableSet.of(Pair.of(class_4140.field_18440, class_4141.field_18456)));
    brain.method_18881(class_4168.field_18597, class_4129.method_19022(villagerProfession, 0.5f));
    brain.method_18881(class_4168.field_18595, class_4129.method_19024(villagerProfession, 0.5f));
    brain.method_18881(class_4168.field_19042, class_4129.method_19991(villagerProfession, 0.5f));
    // The task map from ExtendedBrain is nested. Each inner entry's value is a collection whose
    // removeIf deletes the matching tasks in place.
    for(var value : tasks.values()) {
      for(var activityTasks : value.entrySet()) {
        activityTasks.getValue().removeIf(Predicates.or(
            class_4249.class::isInstance,
            class_4130.class::isInstance,
            class_4113.class::isInstance,
            class_4815.class::isInstance
        ));
      }
    }
    // A single speed shared by all three soldier lists, above the 0.5 that the stock factories
    // receive.
    float runSpeed = 0.75f;
    brain.method_18881(class_4168.field_18594, SoldierTaskListProvider.createCoreTasks(runSpeed, this));
    brain.method_18881(class_4168.field_19041, SoldierTaskListProvider.createRaidTasks(runSpeed));
    // The fight list needs memory field_22355 in state field_18456, and it passes that same memory
    // again as the fourth argument.
    brain.method_24530(class_4168.field_22396, SoldierTaskListProvider.createFightTasks(runSpeed), Set.of(Pair.of(class_4140.field_22355, class_4141.field_18456)), Set.of(class_4140.field_22355));
    brain.method_18890(Set.of(class_4168.field_18594, class_4168.field_22396));
    brain.method_18897(class_4168.field_18595);
    brain.method_24526(class_4168.field_18595);
    brain.method_18871(method_37908().method_8532(), method_37908().method_8510());
  }

  protected class_4095.class_5303<class_1646> method_28306() {
    return class_4095.method_28311(MEMORY_MODULES, SENSORS);
  }

  public boolean method_25938(class_1811 weapon) {
    return weapon == class_1802.field_8102 && method_5998(class_1268.field_5810).method_31573(class_3489.field_18317);
  }

  /**
   * Writes super's data first, then extraItems and foodLevel; method_5749 reads them back in the
   * same order.
   */
  @Override
  public void method_5652(class_11372 view) {
    super.method_5652(view);
    class_1262.method_5426(view.method_71461(EXTRA_ITEMS_KEY), extraItems);
    view.method_71462(FOOD_LEVEL_KEY, (byte) foodLevel);
  }

  @Override
  public void method_5837(class_3222 player) {
    super.method_5837(player);
  }

  @Override
  public void method_5749(class_11368 view) {
    super.method_5749(view);
    class_1262.method_5429(view.method_71434(EXTRA_ITEMS_KEY), extraItems);
    foodLevel = view.method_71421(FOOD_LEVEL_KEY, (byte) 0);
  }

  /**
   * Tries to consume the available food.
   */
  private void consumeAvailableFood(class_1937 world) {
    // Returns early when foodLevel is already 20 or more, or when no stack passing
    // Functions::isFood adds to the total.
    if (!isHungry() || getAvailableFood() == 0) {
      return;
    }
    // Only the first slot carrying both components field_50075 and field_53964 is used, and one
    // call eats from at most one slot. Example: foodLevel 15 and a first food worth 4 give 19.
    for (int i = 0; i < method_35199().method_5439(); i++) {
      var item = method_35199().method_5438(i);
      var food = item.method_58694(class_9334.field_50075);
      var effect = item.method_58694(class_9334.field_53964);
      if (item.method_7960() || food == null || effect == null) {
        continue;
      }
      foodLevel += food.comp_2491();
      // The slot is replaced by whatever the effect component's method_62847 returns for this
      // world, entity and stack.
      method_35199().method_5447(i, effect.method_62847(world, this, item));
      return;
    }
  }

  private boolean isHungry() {
    // 19 counts as hungry and 20 does not; a single item can push foodLevel past 20.
    return foodLevel < 20;
  }

  /**
   * Sums comp_2491 times the stack count over food stacks; three items worth 2 each give 6.
   * requireNonNull throws if Functions::isFood passes a stack without field_50075.
   */
  private int getAvailableFood() {
    return method_35199().method_54454().stream()
        .filter(Functions::isFood)
        .mapToInt(stack -> Objects.requireNonNull(stack.method_58694(class_9334.field_50075)).comp_2491() * stack.method_7947())
        .sum();
  }

  public void method_6007() {
    super.method_6007();
    // Adds a call to method_6119 after each call to super.method_6007.
    method_6119();
  }

  protected void method_5958(class_3218 world) {
    super.method_5958(world);
    if (method_5805()) {
      // The roll is compared with idleChance before the increment, so the first live tick compares
      // against 0 and the threshold grows by one per tick. A hit resets it to 0 even when the
      // checks below fail.
      if (field_5974.method_43048(500) < idleChance++) {
        idleChance = 0;
        // Status 80 is sent only while memory field_22355 is in state field_18457 and the four
        // further conditions hold.
        if (method_18868().method_18876(class_4140.field_22355, class_4141.field_18457)
            && method_5942().method_6357()
            && !method_6113()
            && !method_6115()
            && !field_6252) {
          method_37908().method_8421(this, (byte) 80);
        }
      }
    }
    // While SoldierTaskListProvider reports an active raid, method_20688 runs with 3 on ticks
    // where the game time is a multiple of 50.
    if (SoldierTaskListProvider.hasActiveRaid(world, this) && world.method_8510() % 50 == 0L) {
      method_20688(world, world.method_8510(), 3);
    }
    // The pre-increment makes the counter reach 21 before it resets, so this block runs every 21st
    // call. It eats at most one item, and then, if food is left and method_6032 is below
    // method_6063, it trades one point for method_6025(1).
    if (++foodTick > 20) {
      foodTick = 0;
      consumeAvailableFood(world);
      if (foodLevel > 0 && method_6032() < method_6063()) {
        foodLevel--;
        method_6025(1);
      }
    }
  }

  /**
   * Spawns a copy of every SoldierInventory slot through method_5775, covering equipment,
   * extraItems and the villager inventory. The stacks themselves stay in place; method_63631 calls
   * this after a conversion.
   */
  protected void method_16078(class_3218 world) {
    for (int i = 0; i < getRealInventory().method_5439(); i++) {
      method_5775(world, getRealInventory().method_5438(i).method_51164());
    }
  }

  public class_1269 method_5992(class_1657 player, class_1268 hand) {
    var stack = player.method_5998(hand);
    // Holding field_8086, or failing any of the state checks, hands the whole interaction to
    // super.
    if (stack.method_31574(class_1802.field_8086) || !method_5805()
        || method_18009() || method_6113() || method_6109()) {
      return super.method_5992(player, hand);
    }
    player.method_7281(class_3468.field_15384);
    // Only the server side swaps items, and field_5812 is returned on both sides.
    // getRealEquippedStack is used so that DEFAULT_EQUIPMENT is never handed to the player.
    if (!method_37908().field_9236) {
      var equipmentSlot = method_32326(stack);
      if (equipmentSlot == class_1304.field_6173) {
        // A field_6173 stack that fails MAIN_HAND_FILTER opens the screen instead, with this
        // entity as the factory.
        if (SoldierScreenHandler.MAIN_HAND_FILTER.test(stack)) {
          var equipmentStack = getRealEquippedStack(equipmentSlot);
          player.method_6122(hand, equipmentStack);
          method_5673(equipmentSlot, stack);
        } else {
          player.method_17355(this);
        }
      } else {
        var equipmentStack = getRealEquippedStack(equipmentSlot);
        player.method_6122(hand, equipmentStack);
        method_5673(equipmentSlot, stack);
      }
    }
    return class_1269.field_5812;
  }

  /**
   * Spawns a copy of each non-empty stack, in SLOTS order followed by extraItems, at the entity's
   * position. The stacks are left in place.
   */
  public void dropExtraEquipments() {
    Stream.of(new EquipmentListView(field_56535, SLOTS), extraItems)
        .flatMap(Collection::stream)
        .filter(java.util.function.Predicate.not(class_1799::method_7960))
        .forEach(item -> class_1264.method_5449(method_37908(), method_23317(), method_23318(), method_23321(), item.method_51164()));
  }

  /**
   * A stack is accepted either into the villager inventory or as equipment.
   */
  public boolean method_20820(class_3218 world, class_1799 stack) {
    return canGatherToVillagerInventory(stack) || method_5939(stack);
  }

  public boolean method_56991(class_1304 slot) {
    return SLOTS.contains(slot);
  }

  public boolean canGatherToVillagerInventory(class_1799 stack) {
    // One of the four item rules must match, and the inventory's method_27070 must also accept the
    // stack.
    return (stack.method_31573(class_3489.field_52383)
        || method_7231().comp_3521().comp_349().comp_821().contains(stack.method_7909())
        || stack.method_31573(HordeItemTags.SOLDIER_FOOD)
        || stack.method_31574(class_1802.field_8620)) && method_35199().method_27070(stack);
  }

  @Override
  public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    controllers.add(
        ModAnimations.conditionalIdleAnimation(() -> {
          if (!playIdleAnim) {
            return false;
          }
          playIdleAnim = false;
          return true;
        }),
        ModAnimations.walkAnimation(),
        ModAnimations.meleeRangedAttackAnimation(ModAnimations.ATTACK_SWIPE, ModAnimations.ATTACK_SHOOT)
    );
  }

  @Override
  public AnimatableInstanceCache getAnimatableInstanceCache() {
    return cache;
  }

  public boolean areInventoriesDifferent(class_1263 inventory) {
    // Compares identity, not contents: any inventory object other than this entity's
    // SoldierInventory counts as different.
    return getRealInventory() != inventory;
  }

  @Override
  public @Nullable class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
    return new SoldierScreenHandler(syncId, playerInventory, this);
  }

  @Override
  public Integer getScreenOpeningData(class_3222 player) {
    // The Integer sent along with the screen is this entity's method_5628 value.
    return method_5628();
  }

  public SoldierInventory getRealInventory() {
    return realInventory;
  }

  public void method_7105(class_1309 target, float pullProgress) {
    class_1799 arrowStack = this.method_6079();
    class_1665 arrow = class_1675.method_18813(this, arrowStack, pullProgress, this.method_6047());
    double dx = target.method_23317() - this.method_23317();
    // Aims at the target's method_23323(1/3) height, measured from the arrow's own height.
    double dy = target.method_23323(0.3333333333333333) - arrow.method_23318();
    double dz = target.method_23321() - this.method_23321();
    double horizontalDistance = Math.sqrt(dx * dx + dz * dz);

    // Lifts the aim by 0.2 of the horizontal distance: dx 3 and dz 4 give a distance of 5 and add
    // 1.0 to dy. The last argument is 14 minus 4 times method_5461, so a value of 0 gives 14 and 3
    // gives 2.
    arrow.method_7485(
        dx,
        dy + horizontalDistance * 0.2F,
        dz,
        1.6F,
        14 - this.method_37908().method_8407().method_5461() * 4
    );
    this.method_5783(class_3417.field_14600, 1.0F, 1.0F / (this.method_59922().method_43057() * 0.4F + 0.8F));
    this.method_37908().method_8649(arrow);
  }

  @Nullable
  public class_1296 method_5613(class_3218 world, class_1296 partner) {
    return super.method_7225(world, partner);
  }

  @Override
  public class_1799 method_6118(class_1304 slot) {
    // Asking for field_6171 while field_6173 reads as field_8102 yields extraItems[0]. The inner
    // call asks for field_6173, so it cannot recurse further.
    if (slot == class_1304.field_6171 && method_6118(class_1304.field_6173).method_31574(class_1802.field_8102)) {
      return extraItems.getFirst();
    }

    class_1799 stack = super.method_6118(slot);

    // An empty main hand reports a placeholder stack instead
    if (slot == class_1304.field_6173 && stack.method_7960()) {
      return DEFAULT_EQUIPMENT;
    }

    return stack;
  }

  /**
   * Reads field_56535 directly, skipping both substitutions made by method_6118.
   */
  public class_1799 getRealEquippedStack(class_1304 slot) {
    return field_56535.method_66659(slot);
  }

  public boolean method_6095(class_1282 source) {
    // Damage sources in tag field_42242 return false before any stack is touched.
    if (source.method_48789(class_8103.field_42242)) {
      return false;
    }
    class_1799 usedStack = null;
    class_10216 component = null;
    // Hands are checked in class_1268.values() order. The first stack carrying component
    // field_54274 is copied and then shrunk by one; component is reassigned on every pass, so it
    // is null if no hand matched.
    for (var hand : class_1268.values()) {
      var handStack = method_5998(hand);
      component = handStack.method_58694(class_9334.field_54274);
      if (component != null) {
        usedStack = handStack.method_7972();
        handStack.method_7934(1);
        break;
      }
    }
    // With no hand stack found, extraItems[1] is tried in the same way.
    if (usedStack == null) {
      var totemSlot = extraItems.get(1);
      component = totemSlot.method_58694(class_9334.field_54274);
      if (component != null) {
        usedStack = totemSlot.method_7972();
        totemSlot.method_7934(1);
      }
    }
    // On success method_6033(1) runs, the component is applied to the copied stack, and status 35
    // is broadcast. The result is whether any component was found.
    if (usedStack != null) {
      method_6033(1);
      component.method_64201(usedStack, this);
      method_37908().method_8421(this, (byte) 35);
    }
    return component != null;
  }

  public boolean canRepair(class_1309 ironGolem) {
    // Requires a live target and at least one inventory stack that is exactly field_8620.
    return ironGolem.method_5805()
        && method_35199().method_54454().stream().anyMatch(stack -> stack.method_31574(class_1802.field_8620));
  }

  public boolean doRepair(class_1309 ironGolem) {
    // Only a target whose method_6032 is below method_6063 uses up an item. One field_8620 is
    // taken from the first matching stack and method_6025(25) is applied; otherwise nothing is
    // spent and the result is false.
    if (ironGolem.method_6032() < ironGolem.method_6063()) {
      var ironStack = method_35199().method_54454().stream().filter(stack -> stack.method_31574(class_1802.field_8620)).findFirst();
      if (ironStack.isPresent()) {
        ironStack.get().method_7934(1);
        ironGolem.method_6025(25);
        ironGolem.method_5783(class_3417.field_21077, 1, 1 + (field_5974.method_43057() - field_5974.method_43057()) * 0.2f);
        return true;
      }
    }
    return false;
  }

  @Nullable
  @Override
  public <T extends class_1308> T method_63631(class_1299<T> entityType, class_10179 context, class_3730 reason, class_10179.class_10180<T> finalizer) {
    T converted = super.method_63631(entityType, context, reason, finalizer);
    // Only a successful conversion drops copies of every stack, resets the profession to
    // field_17051 through method_16921 and calls method_30958; a null result changes nothing.
    if (converted != null) {
      method_16078((class_3218) method_37908());
      method_7195(method_7231().method_16921(method_37908().method_30349().method_66874(class_3852.field_17051)));
      method_30958();
    }
    return converted;
  }

  public boolean method_5939(class_1799 stack) {
    if (!method_5936()) {
      return false;
    }

    // Stacks in tag field_18317 go to extraItems[0]. && binds tighter than ||, so the slot must be
    // empty, or hold the same item and components with its count below its maximum.
    if (stack.method_31573(class_3489.field_18317)) {
      class_1799 equippedStack = extraItems.getFirst();
      return equippedStack.method_7960()
              || class_1799.method_31577(equippedStack, stack)
              && equippedStack.method_7947() < equippedStack.method_7914();
    }

    // Component stacks go to extraItems[1] and are accepted here only while it is empty, even
    // though method_24523 can merge into a full slot.
    if (stack.method_57826(class_9334.field_54274)) {
      return extraItems.get(1).method_7960();
    }

    // field_8255 is always routed to field_6171, whatever method_32326 reports.
    class_1304 equipmentSlot = stack.method_31574(class_1802.field_8255) ? class_1304.field_6171 : method_32326(stack);
    class_1799 equippedStack = getRealEquippedStack(equipmentSlot);

    // A field_6173 stack must also pass MAIN_HAND_FILTER before an empty slot or method_5955 can
    // accept it.
    if (equipmentSlot == class_1304.field_6173) {
      return SoldierScreenHandler.MAIN_HAND_FILTER.test(stack)
          && (equippedStack.method_7960() || method_5955(stack, equippedStack, equipmentSlot));
    }

    return equippedStack.method_7960() || this.method_5955(stack, equippedStack, equipmentSlot);
  }

  protected void method_5949(class_3218 world, class_1542 item) {
    // Stacks the inventory can take go to super. Any other stack is offered as equipment through a
    // copy, so the stack on the ground shrinks only by the count that method_24523 reports as
    // taken, and the item is removed when that reaches zero.
    if (canGatherToVillagerInventory(item.method_6983())) {
      super.method_5949(world, item);
    } else {
      class_1799 itemStack = item.method_6983();
      class_1799 pickedStack = method_24523(world, itemStack.method_7972());
      if (!pickedStack.method_7960()) {
        this.method_29499(item);
        this.method_6103(item, pickedStack.method_7947());
        itemStack.method_7934(pickedStack.method_7947());
        if (itemStack.method_7960()) {
          item.method_31472();
        }
      }
    }
  }

  /**
   * Attempts to equip the given stack.
   * @param world The server world
   *
   * @param stack The stack to equip
   *
   * @return The part of the stack which was equipped, or an empty stack
   */
  public class_1799 method_24523(class_3218 world, class_1799 stack) {
    if (stack.method_31573(class_3489.field_18317) || stack.method_57826(class_9334.field_54274)) {
      // A stack that matches both the tag and the component goes to index 0.
      int index = stack.method_31573(class_3489.field_18317) ? 0 : 1;
      class_1799 equippedStack = extraItems.get(index);
      // An empty slot takes the whole stack and returns it, so the caller removes the full count.
      if (equippedStack.method_7960()) {
        extraItems.set(index, stack);
        return stack;
      } else if (class_1799.method_31577(equippedStack, stack)) {
        // With max 64, holding 50 and receiving 10 gives 60, and all 10 are taken. Holding 60 and
        // receiving 10 gives 70, which is over 64, so 4 are taken and the slot is set to 64.
        // Holding 64 or more takes nothing.
        int deducted, combinedCount = stack.method_7947() + equippedStack.method_7947();
        if (combinedCount <= stack.method_7914()) {
          deducted = stack.method_7947();
          equippedStack.method_7939(combinedCount);
        } else {
          if (equippedStack.method_7947() >= stack.method_7914()) {
            return class_1799.field_8037;
          }
          deducted = stack.method_7914() - equippedStack.method_7947();
          equippedStack.method_7939(stack.method_7914());
        }
        // The caller reads only the count of this result, which is deducted.
        return equippedStack.method_46651(deducted);
      } else {
        return class_1799.field_8037;
      }
    }

    class_1304 equipmentSlot = stack.method_31574(class_1802.field_8255) ? class_1304.field_6171 : method_32326(stack);
    class_1799 equippedStack = getRealEquippedStack(equipmentSlot);
    boolean prefersNewStack = this.method_5955(stack, equippedStack, equipmentSlot);

    // Equipping needs method_5955 to prefer the new stack, method_5939 to accept it, and
    // MAIN_HAND_FILTER to pass for field_6173. The stack being replaced is spawned through
    // method_5775 before it is overwritten.
    if (prefersNewStack && this.method_5939(stack) &&
        (equipmentSlot != class_1304.field_6173 || SoldierScreenHandler.MAIN_HAND_FILTER.test(stack))) {
      if (!equippedStack.method_7960()) {
        method_5775(world, equippedStack);
      }

      // When the slot's method_46643 is true, a stack of 2 or more puts a single item in place,
      // and only that item is returned for the caller to deduct.
      if (equipmentSlot.method_46643() && stack.method_7947() > 1) {
        class_1799 singleStack = stack.method_46651(1);
        method_5673(equipmentSlot, singleStack);
        return singleStack;
      }

      method_5673(equipmentSlot, stack);
      return stack;

    }
    return class_1799.field_8037;
  }

  /**
   * A fixed-size List over class_10630, where index i maps to the i-th slot in the iteration order
   * of the given set. get and set translate the index, and add and remove keep AbstractList's
   * unsupported default. replaceAll works through set.
   */
  public static class EquipmentListView extends AbstractList<class_1799> {

    private final class_10630 equipments;
    private final class_3513<class_1304> slots;

    public EquipmentListView(class_10630 equipments, Set<class_1304> slots) {
      this.equipments = equipments;
      this.slots = class_3513.method_37913(slots.size());
      for(var slot : slots) {
        this.slots.method_15225(slot);
      }
    }

    @Override
    public class_1799 get(int index) {
      return equipments.method_66659(slots.method_39974(index));
    }

    @Override
    public class_1799 set(int index, class_1799 element) {
        return equipments.method_66660(slots.method_39974(index), element);
    }

    @Override
    public int size() {
      return this.slots.method_10204();
    }
  }

  public static class SoldierInventory implements class_1263 {

    /**
     * Index layout, from itemListForSlot: 0 to 5 are the SLOTS equipment, 6 and 7 are extraItems,
     * and 8 onward is this inventory. Example: slot 7 maps to extraItems[1] and slot 10 to
     * villager slot 2.
     */
    private final class_1277 villagerInventory;
    private final List<List<class_1799>> combined;
    private final int combinedSize;

    private SoldierInventory(SoldierVillagerEntity soldier) {
      this.villagerInventory = soldier.field_17723;
      this.combined = List.of(new EquipmentListView(soldier.field_56535, SLOTS), soldier.extraItems);
      // The total is computed once, so a change in the villager inventory's slot count later would
      // not be reflected.
      this.combinedSize = villagerInventory.method_5439()
              + combined.stream().mapToInt(Collection::size).sum();
    }

    @Override
    public int method_5439() {
      return combinedSize;
    }

    @Override
    public boolean method_5442() {
      // Empty only when the villager inventory and every stack in both lists are empty.
      return villagerInventory.method_5442() && combined.stream().flatMap(Collection::stream).allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
      var result = itemListForSlot(slot);
      var list = result.getFirst();
      slot = result.getSecond();
      return list == null ? villagerInventory.method_5438(slot) : list.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
      var result = itemListForSlot(slot);
      var list = result.getFirst();
      slot = result.getSecond();
      // For the list sections, an empty stack short-circuits to an empty result, and any other
      // stack is split by class_1262.method_5430 on the list.
      return list == null ? villagerInventory.method_5434(slot, amount) :
          !list.get(slot).method_7960() ? class_1262.method_5430(list, slot, amount) : class_1799.field_8037;
    }

    @Override
    public class_1799 method_5441(int slot) {
      var result = itemListForSlot(slot);
      var list = result.getFirst();
      slot = result.getSecond();
      // Returns whatever the list's set gives back after the slot has been emptied.
      return list == null ? villagerInventory.method_5441(slot) : list.set(slot, class_1799.field_8037);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
      var result = itemListForSlot(slot);
      var list = result.getFirst();
      slot = result.getSecond();
      if (list != null) {
        list.set(slot, stack);
      } else {
        villagerInventory.method_5447(slot, stack);
      }
    }

    /**
     * Marking dirty and the player check go to the villager inventory only.
     */
    @Override
    public void method_5431() {
      villagerInventory.method_5431();
    }

    @Override
    public boolean method_5443(class_1657 player) {
      return villagerInventory.method_5443(player);
    }

    @Override
    public void method_5448() {
      villagerInventory.method_5448();
      // Clears the villager inventory, then sets every equipment and extraItems slot to empty
      // through each list's set.
      combined.forEach(list -> list.replaceAll(stack -> class_1799.field_8037));
    }

    /**
     * Subtracts each list's size until the index fits one of them. An index past both lists
     * returns null with the remainder, which callers treat as a villager inventory slot.
     */
    private Pair<List<class_1799>, Integer> itemListForSlot(int slot) {
      List<class_1799> matchingList = null;
      for (List<class_1799> inner : combined) {
        if (slot < inner.size()) {
          matchingList = inner;
          break;
        }
        slot -= inner.size();
      }
      return Pair.of(matchingList, slot);
    }

  }
}
