/*
 * Sets up the mod at startup: it forces a list of holder classes to initialize, registers custom
 * trades, damages nearby players when a KING villager is killed, and registers two
 * server-to-client payloads. Custom houses join the vanilla village house pools only when a server
 * starts, because the pools are read from that server's registries. Each addition updates both the
 * pool's weighted list and its flat element list through an accessor mixin.
 */
package net.melnelin;

import com.mojang.datafixers.util.Pair;

import java.lang.invoke.MethodHandles;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.melnelin.block.HordeBlocks;
import net.melnelin.block.entity.HordeBlockEntities;
import net.melnelin.entity.ModEntities;
import net.melnelin.item.HordeItems;
import net.melnelin.mixin.accessors.StructurePoolAccessorMixin;
import net.melnelin.network.payload.OpenVirtualBookS2CPayload;
import net.melnelin.network.payload.PlaySoundAsMusicS2CPayload;
import net.melnelin.screen.ScreenHandlers;
import net.melnelin.sound.HordeSoundEvents;
import net.melnelin.trade.TradeFactories;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3781;
import net.minecraft.class_3784;
import net.minecraft.class_3785;
import net.minecraft.class_5321;
import net.minecraft.class_5497;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MelneLin implements ModInitializer {
	public static final String MOD_ID = "melnelin";

	/**
	 * This is only a key, so the matching entry must exist in the world's registry when
	 * DamageSourceOf resolves it.
	 */
	public static final class_5321<class_8110> ROYAL_DEATH_DAMAGE_TYPE = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("melnelin", "royal_death"));

    /**
     * Resolves the key to its registry entry through the world's registry manager and wraps that
     * entry in a new class_1282 on every call.
     */
    public static class_1282 DamageSourceOf(class_1937 world, class_5321<class_8110> key) {
        return new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_46747(key));
    }

    /**
     * Runs the static initializer of clazz now, so whatever its statics create happens in
     * onInitialize's order rather than on first use. The checked exception arises only if the
     * class is not accessible from this lookup, and it is rethrown as an AssertionError.
     */
    public static void ensureInitialized(Class<?> clazz) {
	    try {
		    MethodHandles.lookup().ensureInitialized(clazz);
	    } catch (ReflectiveOperationException e) {
		    throw new AssertionError("Should never happen!", e);
	    }
    }

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ensureInitialized(HordeBlocks.class);
		ensureInitialized(HordeItems.class);
		ensureInitialized(HordeBlockEntities.class);
		ensureInitialized(ScreenHandlers.class);
		ensureInitialized(TradeFactories.class);
		ensureInitialized(HordeSoundEvents.class);
		ensureInitialized(CustomVillagers.class);

		CustomTrades.registerCustomTrades();

        // Fires only when the killed entity is a class_1646 whose nested value is the same
        // instance as CustomVillagers.KING, compared with ==. Any other kill does nothing.
        ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.register((world, entity, killedEntity) -> {
			if(killedEntity instanceof class_1646 villager && villager.method_7231().comp_3521().comp_349() == CustomVillagers.KING) {
				class_2338 pos = villager.method_24515();
				world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14792, class_3419.field_15248, 1f, 1f);
				// Every class_1657 inside the villager's box grown by method_1014(50) that passes
				// class_1309::method_5805 takes 10 royal_death damage, including the killer if it
				// qualifies.
				world.method_8390(class_1657.class, villager.method_5829().method_1014(50), class_1309::method_5805)
                        .forEach(player -> {
							player.method_64397(world, DamageSourceOf(world, ROYAL_DEATH_DAMAGE_TYPE), 10);
				});
			}
		});
		ensureInitialized(ModEntities.class);

		/*
		  We need to register the houses that each entity can work in
		 */
		// This needs to be expanded for each village type a structure is added to
		List<Pair<String, Integer>> villageTypes = List.of(
				Pair.of("plains", 3),
				Pair.of("savanna", 5),
				Pair.of("taiga", 7)
		);

		// The second value of each pair becomes the pool weight. For example, ("plains", 3) adds
		// melnelin:village/houses/plains_lumberjack_house to minecraft:village/plains/houses
		// with weight 3.
		RegisterCustomVillagerHouses(villageTypes, "lumberjack_house");

		/*
		  Networking stuff
		 */

		PayloadTypeRegistry.playS2C().register(OpenVirtualBookS2CPayload.ID, OpenVirtualBookS2CPayload.CODEC);
		// A payload must be registered here before it can be sent. MelneLinClient registers the
		// receivers for these same two IDs.
		PayloadTypeRegistry.playS2C().register(PlaySoundAsMusicS2CPayload.ID, PlaySoundAsMusicS2CPayload.CODEC);
	}

	/**
	 * The listener does the work, not this call, and it runs on every server start. For ("taiga",
	 * 7) it adds melnelin:village/houses/taiga_lumberjack_house to minecraft:village/taiga/houses
	 * with weight 7.
	 */
	private void RegisterCustomVillagerHouses(List<Pair<String, Integer>> villageTypes, String strBaseType)
	{
		ServerLifecycleEvents.SERVER_STARTING.register(server -> {
			villageTypes.forEach(villageType -> {
				LOGGER.info("Registering {} in village type of {}", strBaseType, villageType.getFirst());

				class_2960 structureId = class_2960.method_60655(MOD_ID, "village/houses/" + villageType.getFirst() + "_" + strBaseType);
				class_2960 villageHousePoolId = class_2960.method_60654("minecraft:village/" + villageType.getFirst() + "/houses");
				addToStructurePool(server, villageHousePoolId, structureId, villageType.getSecond());
			});
		});
	}

	/**
	 * Builds the element from nbtIdentifier with the minecraft:empty processor list and the
	 * projection field_16687. If the pool is missing, it only logs a warning.
	 */
	protected void addToStructurePool(MinecraftServer server, class_2960 poolIdentifier, class_2960 nbtIdentifier, int weight) {
		// Adds to desired StructurePool through our mixin.
		class_6880.class_6883<class_5497> emptyProcessorList = server.method_30611()
				.method_30530(class_7924.field_41247)
				.method_46747(class_5321.method_29179(class_7924.field_41247, class_2960.method_60655("minecraft", "empty")));

		server.method_30611().method_30530(class_7924.field_41249).method_17966(poolIdentifier).ifPresentOrElse(structurePool -> {
			class_3781 newPoolElement = class_3784
					.method_30435(nbtIdentifier.toString(), emptyProcessorList)
					.apply(class_3785.class_3786.field_16687);

			// The list is copied into an ArrayList, extended and written back through the setter,
			// instead of being changed in place.
			List<Pair<class_3784, Integer>> elementCounts = new ArrayList<>(((StructurePoolAccessorMixin) structurePool).getElementWeights());
			elementCounts.add(Pair.of(newPoolElement, weight));
			((StructurePoolAccessorMixin) structurePool).setElementWeights(elementCounts);

			// The flat list gets one copy per unit of weight so it matches the weighted list.
			// Weight 7 adds seven copies and weight 0 adds none.
			IntStream.range(0, weight).forEach(value -> ((StructurePoolAccessorMixin) structurePool).getElements().add(newPoolElement));
		}, () -> LOGGER.warn("No structure pool found for {}, no structures will be added on it.", poolIdentifier));
	}
}
