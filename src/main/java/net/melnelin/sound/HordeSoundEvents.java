/*
 * Builds one id per sound in the "melnelin" namespace and registers each one in
 * class_7923.field_41172 from a static field initializer. The whole set is registered at once when
 * the class is first initialized, in declaration order. Almost every field goes through register,
 * which creates the value with class_3414.method_47908 from the id and stores it under that same
 * id. HORDLING_DESTROYED_SOUND_EVENT goes through registerReference instead and keeps the
 * registry's entry handle rather than the bare value.
 */
package net.melnelin.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

/**
 * There are no instance members. Reading any of these fields triggers class initialization, and
 * that runs every registration below, not just the one read.
 */
public class HordeSoundEvents {

    /**
     * Every path under "melnelin" must be unique, because registering the same id twice throws.
     * Each path also needs a matching entry in the namespace's sounds.json, or the event has no
     * audio to play.
     */
    public static final class_3414 CALL_HORDE_SOUND_EVENT = register(class_2960.method_60655("melnelin", "call_horde"));
    /**
     * Because each initializer calls register, a throw from any of them (such as a repeated id)
     * fails class initialization as a whole. Every later use of the class then fails too, not only
     * the faulty field.
     */
    public static final class_3414 FANFARE_TRUMPETS_SOUND_EVENT = register(class_2960.method_60655("melnelin", "fanfare_trumpets"));
    public static final class_3414 COIN_PRODUCTION_SOUND_EVENT = register(class_2960.method_60655("melnelin", "coin_production"));
    public static final class_3414 LUMBERJACK_WORK_SOUND_EVENT = register(class_2960.method_60655("melnelin", "lumberjack_work"));
    public static final class_3414 SHAMAN_WORK_SOUND_EVENT = register(class_2960.method_60655("melnelin", "shaman_work"));
    public static final class_3414 NONE_SHALL_PASS_SOUND_EVENT = register(class_2960.method_60655("melnelin", "none_shall_pass"));
    public static final class_3414 QUEEN_SPAWN_SOUND_EVENT = register(class_2960.method_60655("melnelin", "queen_spawn"));
    public static final class_3414 QUEEN_BLAST_SOUND_EVENT = register(class_2960.method_60655("melnelin", "queen_blast"));

    /**
     * Only the string passed to method_60655 decides the id. Renaming a field leaves the
     * registered path and its sounds.json key unchanged.
     */
    public static final class_3414 HORDLING_DEATH_SOUND_EVENT = register(class_2960.method_60655("melnelin", "hordling_death"));

    /**
     * The ambient group follows one pattern: the word before _AMBIENT in the field name becomes
     * the path prefix, for example JUGGERNAUT_AMBIENT maps to "juggernaut_ambient".
     */
    public static final class_3414 JUGGERNAUT_AMBIENT_SOUND_EVENT = register(class_2960.method_60655("melnelin", "juggernaut_ambient"));
    public static final class_3414 PYGMY_AMBIENT_SOUND_EVENT = register(class_2960.method_60655("melnelin", "pygmy_ambient"));
    public static final class_3414 BURROWING_AMBIENT_SOUND_EVENT = register(class_2960.method_60655("melnelin", "burrowing_ambient"));
    public static final class_3414 ICE_AMBIENT_SOUND_EVENT = register(class_2960.method_60655("melnelin", "ice_ambient"));
    public static final class_3414 SAVANNA_AMBIENT_SOUND_EVENT = register(class_2960.method_60655("melnelin", "savanna_ambient"));
    public static final class_3414 SHAMAN_AMBIENT_SOUND_EVENT = register(class_2960.method_60655("melnelin", "shaman_ambient"));

    /**
     * King and queen sounds come in separate ambient and pain pairs, each with its own path.
     */
    public static final class_3414 KING_AMBIENT_SOUND_EVENT = register(class_2960.method_60655("melnelin", "king_ambient"));
    public static final class_3414 KING_PAIN_SOUND_EVENT = register(class_2960.method_60655("melnelin", "king_pain"));

    public static final class_3414 HORDLING_GULP_SOUND_EVENT = register(class_2960.method_60655("melnelin", "hordling_gulp"));
    /**
     * The path here is the shorter "oh_num_num", not "hordling_oh_num_num". Anything that looks
     * this sound up by id must use that string.
     */
    public static final class_3414 HORDLING_OH_NUM_NUM_SOUND_EVENT = register(class_2960.method_60655("melnelin", "oh_num_num"));
    /**
     * This is the one field typed as class_6880.class_6883, the entry handle returned by
     * registerReference, for callers that need a registry entry rather than the value. Its path is
     * just "destroyed", without the hordling prefix the field name carries.
     */
    public static final class_6880.class_6883<class_3414> HORDLING_DESTROYED_SOUND_EVENT = registerReference(class_2960.method_60655("melnelin", "destroyed"));

    /**
     * The path "help" is short and generic. Ids only need to be unique together with their
     * namespace, so it only has to differ from other "melnelin" paths.
     */
    public static final class_3414 VILLAGER_HELP_SOUND_EVENT = register(class_2960.method_60655("melnelin", "help"));

    public static final class_3414 MAGIC_FAIL_SOUND_EVENT = register(class_2960.method_60655("melnelin", "magic_fail"));

    /**
     * This music event is created by the same method_47908 call as the short effects. Nothing in
     * this class marks it as music.
     */
    public static final class_3414 HORDE_VILLAGE_MUSIC_SOUND_EVENT = register(class_2960.method_60655("melnelin", "horde_village_music"));

    /**
     * The queen lines run from ambient to worthy, and each field keeps its path equal to the
     * lowercased field name minus _SOUND_EVENT.
     */
    public static final class_3414 QUEEN_AMBIENT_SOUND_EVENT = register(class_2960.method_60655("melnelin", "queen_ambient"));
    public static final class_3414 QUEEN_PAIN_SOUND_EVENT = register(class_2960.method_60655("melnelin", "queen_pain"));
    public static final class_3414 QUEEN_DEATH_SOUND_EVENT = register(class_2960.method_60655("melnelin", "queen_death"));
    public static final class_3414 QUEEN_FIND_ME_SOUND_EVENT = register(class_2960.method_60655("melnelin", "queen_find_me"));
    public static final class_3414 QUEEN_RIGHT_HERE_SOUND_EVENT = register(class_2960.method_60655("melnelin", "queen_right_here"));
    public static final class_3414 QUEEN_WARNING_SOUND_EVENT = register(class_2960.method_60655("melnelin", "queen_warning"));
    public static final class_3414 QUEEN_GO_IN_PEACE_SOUND_EVENT = register(class_2960.method_60655("melnelin", "queen_go_in_peace"));
    public static final class_3414 QUEEN_BOOTS_OF_BOOGIE_SOUND_EVENT = register(class_2960.method_60655("melnelin", "queen_boots_of_boogie"));
    public static final class_3414 QUEEN_TRUE_FRIEND_SOUND_EVENT = register(class_2960.method_60655("melnelin", "queen_true_friend"));
    public static final class_3414 QUEEN_ABOMINATION_SOUND_EVENT = register(class_2960.method_60655("melnelin", "queen_abomination"));
    public static final class_3414 QUEEN_WORTHY_SOUND_EVENT = register(class_2960.method_60655("melnelin", "queen_worthy"));

    /**
     * The wimbli group follows the same naming rule, so, for example,
     * WIMBLI_HUNGRY_MEATY_SOUND_EVENT maps to "wimbli_hungry_meaty".
     */
    public static final class_3414 WIMBLI_BEHOLD_SOUND_EVENT = register(class_2960.method_60655("melnelin", "wimbli_behold"));
    public static final class_3414 WIMBLI_DEATH_SOUND_EVENT = register(class_2960.method_60655("melnelin", "wimbli_death"));
    public static final class_3414 WIMBLI_GOOD_FRIENDS_SOUND_EVENT = register(class_2960.method_60655("melnelin", "wimbli_good_friends"));
    public static final class_3414 WIMBLI_HURT_SOUND_EVENT = register(class_2960.method_60655("melnelin", "wimbli_hurt"));
    public static final class_3414 WIMBLI_I_DONT_NEED_SOUND_EVENT = register(class_2960.method_60655("melnelin", "wimbli_i_dont_need"));
    public static final class_3414 WIMBLI_IF_YOU_WERE_SOUND_EVENT = register(class_2960.method_60655("melnelin", "wimbli_if_you_were"));
    public static final class_3414 WIMBLI_RIPE_SUCCULENT_SOUND_EVENT = register(class_2960.method_60655("melnelin", "wimbli_ripe_succulent"));
    public static final class_3414 WIMBLI_HUNGRY_DESSERT_SOUND_EVENT = register(class_2960.method_60655("melnelin", "wimbli_hungry_dessert"));
    public static final class_3414 WIMBLI_HUNGRY_MEATY_SOUND_EVENT = register(class_2960.method_60655("melnelin", "wimbli_hungry_meaty"));
    public static final class_3414 WIMBLI_HUNGRY_SWEET_SOUND_EVENT = register(class_2960.method_60655("melnelin", "wimbli_hungry_sweet"));
    public static final class_3414 WIMBLI_INTRO_SOUND_EVENT = register(class_2960.method_60655("melnelin", "wimbli_intro"));
    public static final class_3414 WIMBLI_SURE_COULD_SOUND_EVENT = register(class_2960.method_60655("melnelin", "wimbli_sure_could"));
    public static final class_3414 WIMBLI_I_WISH_SOUND_EVENT = register(class_2960.method_60655("melnelin", "wimbli_i_wish"));
    public static final class_3414 WIMBLI_THAT_SURE_HIT_SOUND_EVENT = register(class_2960.method_60655("melnelin", "wimbli_that_sure_hit"));
    public static final class_3414 WIMBLI_THAT_TASTED_GREAT_SOUND_EVENT = register(class_2960.method_60655("melnelin", "wimbli_that_tasted_great"));
    public static final class_3414 WIMBLI_YOU_ARE_SUCH_SOUND_EVENT = register(class_2960.method_60655("melnelin", "wimbli_you_are_such"));
    public static final class_3414 WIMBLI_YUCK_I_DONT_SOUND_EVENT = register(class_2960.method_60655("melnelin", "wimbli_yuck_i_dont"));
    public static final class_3414 WIMBLI_LETS_BE_FRIENDS_SOUND_EVENT = register(class_2960.method_60655("melnelin", "wimbli_lets_be_friends"));

    /**
     * Declared last, so it is the final registration made during class initialization.
     */
    public static final class_3414 HORDE_COMBAT_MUSIC_SOUND_EVENT = register(class_2960.method_60655("melnelin", "horde_combat_music"));

    /**
     * Builds the value from id and registers it under the same id through class_2378.method_47985.
     * That way the registry key and the value's own id cannot differ. It returns the entry handle
     * instead of the value.
     */
    private static class_6880.class_6883<class_3414> registerReference(class_2960 id) {
        return class_2378.method_47985(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    /**
     * Same creation and key as registerReference, but it goes through class_2378.method_10230 and
     * hands back the value itself, which is what the class_3414 fields store.
     */
    private static class_3414 register(class_2960 id) {
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }
}
