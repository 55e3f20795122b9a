/*
 * Defines the mod's recipes for data generation, inside an anonymous class_2446 whose method_10419
 * the framework calls. Each shaped or shapeless recipe adds one criterion per ingredient, built
 * from method_32807 and method_10426, and is then passed to field_53721. A cooking recipe and a
 * gem and block pair are added through helper calls.
 */
package net.melnelin.datagen;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.melnelin.block.HordeBlocks;
import net.melnelin.item.HordeItems;
import net.minecraft.class_1802;
import net.minecraft.class_2446;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_8790;

public class HordeRecipeProvider extends FabricRecipeProvider {
	public HordeRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
		super(output, registriesFuture);
	}

	@Override
	protected class_2446 method_62766(class_7225.class_7874 registryLookup, class_8790 exporter) {
		return new class_2446(registryLookup, exporter) {
			@Override
			public void method_10419() {
				field_53721.method_62738();

				// Six of the item make one block; blank characters in the pattern are empty slots.
				method_62746(class_7800.field_40635, HordeBlocks.BONE_DECO_BLOCK)
						.method_10429(method_32807(class_1802.field_8606), method_10426(class_1802.field_8606))
						.method_10434('B', class_1802.field_8606)
						.method_10439("B B").method_10439("BBB").method_10439(" B ")
						.method_10431(field_53721);

				// Eight 'I' around one horde gem; each ingredient adds its own criterion.
				method_62746(class_7800.field_40635, HordeBlocks.COIN_PRESS_BLOCK)
						.method_10429(method_32807(class_1802.field_8773), method_10426(class_1802.field_8773))
						.method_10429(method_32807(HordeItems.HORDE_GEM), method_10426(HordeItems.HORDE_GEM))
						.method_10434('I', class_1802.field_8773)
						.method_10434('G', HordeItems.HORDE_GEM)
						.method_10439("III").method_10439("IGI").method_10439("III")
						.method_10431(field_53721);

				// Shapeless: one horde meat and one class_1802.field_8408 make three green meat.
				method_62750(class_7800.field_40640, HordeItems.GREEN_MEAT, 3)
						.method_10442(method_32807(HordeItems.HORDE_MEAT), method_10426(HordeItems.HORDE_MEAT))
						.method_10442(method_32807(class_1802.field_8408), method_10426(class_1802.field_8408))
						.method_10454(HordeItems.HORDE_MEAT).method_10454(class_1802.field_8408)
						.method_10431(field_53721);

				// Cooking recipe from the horde coin, with 0.1 experience, time 200 and group
				// "gold_nugget".
				method_36233(List.of(HordeItems.HORDE_COIN), class_7800.field_40642, class_1802.field_8397, 0.1f, 200, "gold_nugget");
				// Links the horde gem and the gem block as reversible compacting recipes.
				method_36325(class_7800.field_40642, HordeItems.HORDE_GEM, class_7800.field_40634, HordeBlocks.HORDE_GEM_BLOCK);

				// Six 'C' in the top and bottom rows, and two gems around one 'A' in the middle.
				method_62746(class_7800.field_40635, HordeBlocks.SHAMAN_BLOCK)
						.method_10429(method_32807(class_1802.field_20412), method_10426(class_1802.field_20412))
						.method_10429(method_32807(class_1802.field_27064), method_10426(class_1802.field_27064))
						.method_10429(method_32807(HordeItems.HORDE_GEM), method_10426(HordeItems.HORDE_GEM))
						.method_10434('C', class_1802.field_20412)
						.method_10434('A', class_1802.field_27064)
						.method_10434('G', HordeItems.HORDE_GEM)
						.method_10439("CCC").method_10439("GAG").method_10439("CCC")
						.method_10431(field_53721);

				// Four 'C' in a plus shape around one 'L'.
				method_62746(class_7800.field_40635, HordeBlocks.STRAPPED_OAK)
						.method_10429(method_32807(class_1802.field_23983), method_10426(class_1802.field_23983))
						.method_10429(method_32807(class_1802.field_8583), method_10426(class_1802.field_8583))
						.method_10434('C', class_1802.field_23983)
						.method_10434('L', class_1802.field_8583)
						.method_10439(" C ").method_10439("CLC").method_10439(" C ")
						.method_10431(field_53721);

				// Fills all nine slots: four W, three B, one S and one M make one pie.
				method_62746(class_7800.field_40640, HordeItems.SWEET_BERRY_PIE)
						.method_10429(method_32807(class_1802.field_8861), method_10426(class_1802.field_8861))
						.method_10429(method_32807(class_1802.field_8479), method_10426(class_1802.field_8479))
						.method_10429(method_32807(class_1802.field_16998), method_10426(class_1802.field_16998))
						.method_10429(method_32807(class_1802.field_8103), method_10426(class_1802.field_8103))
						.method_10434('W', class_1802.field_8861)
						.method_10434('S', class_1802.field_8479)
						.method_10434('B', class_1802.field_16998)
						.method_10434('M', class_1802.field_8103)
						.method_10439("WSW").method_10439("BBB").method_10439("WMW")
						.method_10431(field_53721);
			}
		};
	}

	@Override
	public String method_10321() {
		// Name under which the data generator reports this provider.
		return "MelneLin Recipes";
	}
}
