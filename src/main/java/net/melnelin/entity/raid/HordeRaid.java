/*
 * Drives a horde raid around a village center on each server tick. The tick keeps the raid active
 * only while its center chunk is loaded, moves or ends the raid when no village is near, and
 * counts down between waves. Each wave is built from the Member table for the local biome and
 * scaled up on hard difficulty; it sounds a directional horn and announces its size on the boss
 * bar's players. When the last wave is cleared and a short delay passes, the raid is marked won,
 * and each hero present gets an effect, music, a biome charm, coins from a shared HordeRaidReward
 * and a summary. CODEC stores the raid's state, and the private constructor rebuilds a raid from
 * it.
 */
package net.melnelin.entity.raid;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import net.melnelin.entity.ModEntities;
import net.melnelin.hooks.ExtendedPlayer;
import net.melnelin.item.HordeItems;
import net.melnelin.network.NetworkingHelper;
import net.melnelin.sound.HordeSoundEvents;
import net.melnelin.tag.HordeBiomeTags;
import net.minecraft.class_124;
import net.minecraft.class_1259;
import net.minecraft.class_1267;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2767;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_3763;
import net.minecraft.class_3765;
import net.minecraft.class_3902;
import net.minecraft.class_4076;
import net.minecraft.class_4844;
import net.minecraft.class_5250;
import net.minecraft.class_5904;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class HordeRaid extends class_3765
{
    
    // The "horde_raid" unit field marks the encoded data as a horde raid.
    public static final MapCodec<HordeRaid> CODEC = RecordCodecBuilder.mapCodec(instance ->
        instance.group(
            class_3902.field_51563.fieldOf("horde_raid").forGetter(ignored -> class_3902.field_17274),
            // The remaining fields mirror the vanilla raid's state.
            Codec.BOOL.fieldOf("started").forGetter(raid -> raid.field_16611),
            Codec.BOOL.fieldOf("active").forGetter(raid -> raid.field_16606),
            Codec.LONG.fieldOf("ticks_active").forGetter(raid -> raid.field_16605),
            Codec.INT.fieldOf("raid_omen_level").forGetter(raid -> raid.field_16623),
            Codec.INT.fieldOf("groups_spawned").forGetter(raid -> raid.field_16621),
            Codec.INT.fieldOf("cooldown_ticks").forGetter(raid -> raid.field_16614),
            Codec.INT.fieldOf("post_raid_ticks").forGetter(raid -> raid.field_16616),
            Codec.FLOAT.fieldOf("total_health").forGetter(raid -> raid.field_16620),
            Codec.INT.fieldOf("group_count").forGetter(raid -> raid.field_19022),
            class_3765.class_4259.field_56440.fieldOf("status").forGetter(raid -> raid.field_19023),
            class_2338.field_25064.fieldOf("center").forGetter(raid -> raid.field_16613),
            class_4844.field_47491.fieldOf("heroes_of_the_village").forGetter(raid -> raid.field_19021)
        ).apply(instance, (unit, started, active, ticksActive, raidOmenLevel, wavesSpawned, preRaidTicks, postRaidTicks, totalHealth, waveCount, status, center, heroesOfTheVillage) ->
            new HordeRaid(unit, started, active, ticksActive, raidOmenLevel, wavesSpawned, preRaidTicks, postRaidTicks, totalHealth, waveCount, status, center, heroesOfTheVillage)
        ));

    /**
     * DetermineCharmReward searches these pairs in list order, so a biome in several tags gets the
     * charm of the earliest matching entry, and a biome in none gets no charm.
     */
    private static final List<Pair<class_6862<class_1959>, class_1792>> CHARM_REWARDS =
        List.of(
            Pair.of(HordeBiomeTags.DROPS_PLAINS_CHARM, HordeItems.PLAINS_CHARM),
            Pair.of(HordeBiomeTags.DROPS_FOREST_CHARM, HordeItems.FOREST_CHARM),
            Pair.of(HordeBiomeTags.DROPS_SWAMP_CHARM, HordeItems.SWAMP_CHARM),
            Pair.of(HordeBiomeTags.DROPS_DESERT_CHARM, HordeItems.DESERT_CHARM),
            Pair.of(HordeBiomeTags.DROPS_SNOWY_CHARM, HordeItems.SNOWY_CHARM),
            Pair.of(HordeBiomeTags.DROPS_SAVANNA_CHARM, HordeItems.SAVANNA_CHARM),
            Pair.of(HordeBiomeTags.DROPS_MOUNTAIN_CHARM, HordeItems.MOUNTAIN_CHARM)
    );

    /** Create a horde raid.
     * @param center Center of the raid.
     * @param difficulty Difficulty of the raid.
     * */
    public HordeRaid(class_2338 center, class_1267 difficulty) {
        super(center, difficulty);

        // Red, progress-style boss bar for the raid.
        this.field_16607 = new class_3213(field_19016, class_1259.class_1260.field_5784, class_1259.class_1261.field_5791);
    }

    /**
     * Only CODEC calls this constructor. Its parameters arrive in the order of the codec's fields,
     * so adding a stored field means changing both lists together. The unit value is not used.
     */
    private HordeRaid(class_3902 unit, boolean started, boolean active, long ticksActive, int raidOmenLevel, int wavesSpawned, int preRaidTicks, int postRaidTicks, float totalHealth, int waveCount, class_4259 status, class_2338 center, Set<UUID> heroesOfTheVillage) {
        // A fixed difficulty is passed because the codec stores none; every stored field is then
        // overwritten below.
        super(center, class_1267.field_5805);

        this.field_16611 = started;
        this.field_16606 = active;
        this.field_16605 = ticksActive;
        this.field_16623 = raidOmenLevel;
        this.field_16621 = wavesSpawned;
        this.field_16614 = preRaidTicks;
        this.field_16616 = postRaidTicks;
        this.field_16620 = totalHealth;
        this.field_16613 = center;
        this.field_19022 = waveCount;
        this.field_19023 = status;
        // Heroes are added into the set the superclass already made rather than replacing that
        // set.
        this.field_19021.addAll(heroesOfTheVillage);
    }

    /** Reward a hero of the village: count the success, play the victory music, hand out the charm and coins
     * and show the summary.
     * */
    private void playerVictory(class_3222 playerEntity,
                               class_1792 oCharmReward,
                               HordeRaidReward oReward)
    {
        // The cast throws ClassCastException if the player object does not implement
        // ExtendedPlayer. The counter incremented here is the success count that page two of the
        // summary reports.
        ExtendedPlayer exPlayer = (ExtendedPlayer)playerEntity;
        exPlayer.melnelin$incrementHordeSuccess();

        // 48000 ticks is forty minutes at the usual 20 ticks per second; the level comes from the
        // raid's method_16493.
        playerEntity.method_6092(new class_1293(class_1294.field_18980, 48000, this.method_16493(), false, false, true)); // hero of the village
        NetworkingHelper.playMusic(playerEntity, HordeSoundEvents.HORDE_VILLAGE_MUSIC_SOUND_EVENT);

        if (null != oCharmReward) {
            class_1799 charm = new class_1799(oCharmReward, 1);
            // A null return means no item entity was made, so both follow-up calls are guarded;
            // the entity is then given the player's UUID.
            var itemEntity = playerEntity.method_7329(charm, true, false);
            if (null != itemEntity) {
                itemEntity.method_6975();
                itemEntity.method_48349(playerEntity.method_5667());
            }
        }

        // Every hero gets the same coin count, because one HordeRaidReward is built per victory
        // and shared.
        int cCoins = oReward.GetPlayerReward();

        // With zero coins no coin stack is dropped, but the summary is still shown.
        if (0 < cCoins) {
            class_1799 reward = new class_1799(HordeItems.HORDE_COIN, cCoins);
            var itemEntity = playerEntity.method_7329(reward, true, false);
            if (null != itemEntity) {
                itemEntity.method_6975();
                itemEntity.method_48349(playerEntity.method_5667());
            }
        }

        // It runs last so the summary shows the success count incremented above.
        oReward.DisplaySummary(playerEntity, oCharmReward);
    }

    @Override
    public void method_20017(class_1297 raider) {
        super.method_20017(raider);
    }

    /**
     * Makes the bar's viewers match the players picked by method_16501: matched players not on the
     * bar are added, and viewers no longer matched are removed. The viewers are copied into a
     * HashSet first, so removals do not change the collection being looped over, and lookups stay
     * cheap.
     */
    private void updateBarToPlayers(class_3218 serverWorld) {
        HashSet<class_3222> barPlayers = new HashSet<>(this.field_16607.method_14092());
        List<class_3222> nearbyPlayers = serverWorld.method_18766(this.method_16501());

        for (class_3222 serverPlayerEntity : nearbyPlayers) {
            if (!barPlayers.contains(serverPlayerEntity)) {
                this.field_16607.method_14088(serverPlayerEntity);
            }
        }

        for (class_3222 serverPlayerEntity : barPlayers) {
            if (!nearbyPlayers.contains(serverPlayerEntity)) {
                this.field_16607.method_14089(serverPlayerEntity);
            }
        }
    }

    @Override
    public void method_16509(class_3218 serverWorld) {
        if (this.method_20022()) {
            return;
        } else {
            // Ongoing raid.
            if (this.field_19023 == class_3765.class_4259.field_19026) {
                boolean bPreviouslyActive = this.field_16606; // Was the raid active before this tick?

                // The raid is active only while the chunk at its center is loaded.
                this.field_16606 = serverWorld.method_8393(class_4076.method_18675(this.field_16613.method_10263()), class_4076.method_18675(this.field_16613.method_10260()));

                if (serverWorld.method_8407() == class_1267.field_5801) {
                    method_16506(); // Stop the raid on peaceful difficulty.
                    return;
                } else if (bPreviouslyActive != this.field_16606) {
                    // Note change of raid active state.
                    this.field_16607.method_14091(this.field_16606);
                }
        
                if (!this.field_16606) {
                    return; // Raid is not active.
                }
        
                // Try to move the center to a nearby village when it is no longer near one.
                if (!serverWorld.method_19500(this.field_16613)) {
                    // method_20511 may move the center; the village test is repeated next because
                    // the move can fail.
                    method_20511(serverWorld);
                }
        
                // Still no village around: the raid is lost once a wave has spawned, otherwise it is stopped.
                if (!serverWorld.method_19500(this.field_16613)) {
                    // Once at least one wave has spawned, the status is set to the lost value;
                    // before any wave the raid is simply stopped.
                    if (this.field_16621 > 0) {
                        this.field_19023 = class_3765.class_4259.field_19028;
                    } else {
                        method_16506();
                    }
                }
        
                // Increment duration of the raid.
                this.field_16605++;
                // The counter only grows on active ticks, since inactive ticks return above; 48000
                // of them is forty minutes at 20 ticks per second.
                if (this.field_16605 >= 48000L) {
                    method_16506(); // Stop the raid if the time goes too high.
                    return;
                }

                // Replay the combat music periodically.
                if ((this.field_16605 - 100L) % 1285L == 0L) {
                    this.field_16607.method_14092().forEach(playerEntity -> {
                        NetworkingHelper.playMusic(playerEntity, HordeSoundEvents.HORDE_COMBAT_MUSIC_SOUND_EVENT);
                    });
                }
        
                // Number of raiders still alive.
                int cHordlings = method_16517();

                // No raiders left, but more waves to come.
                if (cHordlings == 0 && method_16833()) {

                    // Manage the countdown between waves.
                    if (this.field_16614 <= 0) {

                        // After a wave has been beaten, the countdown restarts at 300 ticks (15
                        // seconds) and the tick ends early. The groups-spawned check keeps this
                        // from firing before the first wave; in that case nothing happens here and
                        // the tick falls through to the code below.
                        if (this.field_16614 == 0 && this.field_16621 > 0) {
                            // Start the countdown for the next wave.
                            this.field_16614 = 300;
                            this.field_16607.method_5413(field_19016);
                            return;
                        }
                    } else {
                        // Countdown running: keep a precalculated spawn location ready.
                        boolean bHaveSpawnSpot = this.field_19172.isPresent();
                        // While no spot is held, a search runs only every 5 ticks. A held spot
                        // that fails the method_37118 check forces an immediate search.
                        boolean bShouldSpawn = !bHaveSpawnSpot && this.field_16614 % 5 == 0;
        
                        if (bHaveSpawnSpot && !serverWorld.method_37118(this.field_19172.get())) {
                            bShouldSpawn = true;
                        }
        
                        // Re-evaluate where to spawn the next wave.
                        if (bShouldSpawn) {
                            // The result may be empty; the spawn loop then falls back to
                            // method_16525.
                            this.field_19172 = this.method_20267(serverWorld);
                        }
        
                        // Refresh the players on the bar during the countdown.
                        if (this.field_16614 == 300 || this.field_16614 % 20 == 0) {
                            updateBarToPlayers(serverWorld);
                        }
        
                        this.field_16614--;
                        // Progress uses the already decremented value. Going from 300 to 299 gives
                        // 1/300, a value of 150 gives 0.5, and 0 fills the bar.
                        this.field_16607.method_5408(class_3532.method_15363((300 - this.field_16614) / (float) 300, 0.0F, 1.0F));
                    }
                }
        
                // Every 20 ticks the viewers are refreshed, method_16834 runs and the title is
                // reset. With one or two raiders left, " - " and the remaining-raiders text with
                // that count are added to the title.
                if (this.field_16605 % 20L == 0L) {
                    this.updateBarToPlayers(serverWorld);
                    this.method_16834(serverWorld);
                    if (cHordlings > 0) {
                        if (cHordlings <= 2) {
                            this.field_16607
                                .method_5413(
                                    field_19016.method_27661().method_27693(" - ")
                                    .method_10852(class_2561.method_43469("event.minecraft.raid.raiders_remaining", cHordlings))
                                );
                        } else {
                            this.field_16607.method_5413(field_19016);
                        }
                    } else {
                        this.field_16607.method_5413(field_19016);
                    }
                }
        
                // Spawn pending waves.
                boolean bPlayedSound = false;
                // Failures are counted across the whole loop. The fourth null position stops the
                // raid and breaks out of the loop.
                int cSpawnFailures = 0;
        
                while (method_16519()) {
                    // The precalculated spot is used first; otherwise method_16525 is asked for
                    // one with 20 as its argument, and it may return null.
                    class_2338 blockPos = this.field_19172.orElseGet(() -> {
                        return method_16525(serverWorld, 20);
                    });
        
                    if (blockPos != null) {
                        this.field_16611 = true;
                        spawnNextWave(serverWorld, blockPos);
        
                        // The horn plays once per tick, at the first wave's spot, even if several
                        // waves spawn in this loop.
                        if (!bPlayedSound) {
                            playRaidHorn(serverWorld, blockPos);
                            bPlayedSound = true;
                        }
                    } else {
                        ++cSpawnFailures;
                    }
        
                    if (cSpawnFailures > 3) {
                        method_16506();
                        break;
                    }
                }
        
                // After the last wave is defeated, wait a bit before declaring victory and rewarding the heroes.
                if (method_16524() && !method_16833() && cHordlings == 0) {
                    // 40 extra ticks (two seconds) pass after the last raider dies before victory
                    // is declared.
                    if (this.field_16616 < 40) {
                        ++this.field_16616;
                    } else {
                        // With the status changed, the ongoing-raid check fails from the next tick
                        // on, so the rewards below are handed out only once.
                        this.field_19023 = class_3765.class_4259.field_19027;
    
                    	class_6880<class_1959> biome = serverWorld.method_23753(this.field_16613);
                        class_1792 oCharmReward = DetermineCharmReward(biome);
                        // The reward scans every block within 64 of the center and divides by the
                        // full hero count, including heroes not found in this world.
                        HordeRaidReward oReward = new HordeRaidReward(serverWorld, this.field_16613, this.field_19021.size());

                        for (UUID uuid : this.field_19021) {
                            class_1297 entity = serverWorld.method_66347(uuid);

                            // Only heroes found in this world as server players for whom
                            // method_7325 is false are rewarded; any others get nothing.
                            if (entity instanceof class_3222 playerEntity && !entity.method_7325()) {
                                this.playerVictory(playerEntity, oCharmReward, oReward);
                            }
                        }
                    }
                }

                // method_16520 runs on every ongoing tick that gets this far, including the tick
                // that declares victory.
                this.method_16520(serverWorld);
            } else {
                if (this.method_16832()) {
                    // Keep showing the finished raid's bar for 30 seconds, then stop.
                    this.field_19024++;
                    // 600 ticks at 20 per second is the 30 seconds. Every 20 ticks the bar is
                    // shown and its players refreshed, and in the method_20023 case its progress
                    // is forced to 0.
                    if (this.field_19024 >= 600) {
                        this.method_16506();
                        return;
                    }
                    if (this.field_19024 % 20 == 0) {
                        this.updateBarToPlayers(serverWorld);
                        this.field_16607.method_14091(true);
                        if (this.method_20023()) {
                            this.field_16607.method_5408(0.0F);
                            this.field_16607.method_5413(field_19019);
                        } else {
                            this.field_16607.method_5413(field_19020);
                        }
                    }
                }
            }
        }
    }

    /**Retrieve charm reward item corresponding to the Biome where Horde village is located.
    @param oBiome Biome at location of Horde village
    @return the charm item for that biome, or null if there is none
    */
    private class_1792 DetermineCharmReward(class_6880<class_1959> oBiome) {
        // Returns the charm of the first pair whose tag holds the biome, or null, which
        // playerVictory treats as no charm.
        return CHARM_REWARDS.stream()
            .filter(v -> oBiome.method_40220(v.getFirst()))
            .map(Pair::getSecond)
            .findFirst()
            .orElse(null);
    }

    /** Play the Call To Horde sound to players near the wave or on the raid bar.
    @param blockPos Spawn position of the wave.
    */
    private void playRaidHorn(class_3218 serverWorld, class_2338 blockPos) {
        // The seed is drawn once, so every player gets the same seed for this horn.
        Collection<class_3222> barPlayers = this.field_16607.method_14092();
        long seed = serverWorld.field_9229.method_43055();

        for (class_3222 serverPlayerEntity : serverWorld.method_18456()) {
            class_243 playerPos = serverPlayerEntity.method_19538();
            class_243 wavePos = class_243.method_24953(blockPos); // Spawn position of the wave.
            float soundOffset = 13.0F;
            float hearingRange = 64.0F;
            // waveDistance is the horizontal distance from the player to the wave.
            double waveDistance = Math.sqrt((wavePos.field_1352 - playerPos.field_1352) * (wavePos.field_1352 - playerPos.field_1352) + (wavePos.field_1350 - playerPos.field_1350) * (wavePos.field_1350 - playerPos.field_1350));
            // The sound is placed 13 blocks from the player along the flat line toward the wave,
            // at the player's own height, so it comes from the wave's direction. Example: a player
            // at x 0, z 0 and a wave at x 30, z 40 give a distance of 50 and a sound at x 7.8, z
            // 10.4.
            double soundX = playerPos.field_1352 + soundOffset / waveDistance * (wavePos.field_1352 - playerPos.field_1352);
            double soundZ = playerPos.field_1350 + soundOffset / waveDistance * (wavePos.field_1350 - playerPos.field_1350);

            // Players within 64 blocks horizontally hear it, and bar viewers hear it at any
            // distance.
            if (waveDistance <= hearingRange || barPlayers.contains(serverPlayerEntity)) {

                // Arguments are: the sound, its category, xyz location,
                // volume, pitch, and a random seed.
                serverPlayerEntity.field_13987.method_14364(
                    new class_2767(
                        class_7923.field_41172.method_47983(HordeSoundEvents.CALL_HORDE_SOUND_EVENT),
                        class_3419.field_15254,
                        soundX,
                        serverPlayerEntity.method_23318(),
                        soundZ,
                        64.0F,
                        1.0F,
                        seed
                    )
                );
            }
        }
    }

    /**
     * Builds one wave at pos: each member allowed in the biome adds its count of raiders. The
     * first raider able to lead becomes captain. The method then clears the spawn spot, advances
     * the wave counter, updates the bar and announces the total.
     */
    private void spawnNextWave(class_3218 serverWorld, class_2338 pos) {
        boolean foundCaptain = false;
        // Waves are numbered from 1, so index 0 of each count table is never used for a regular
        // wave.
        int nextWaveCount = field_16621 + 1;
        field_16620 = 0.0F;
        // When method_20015 is true, every member takes its count from index group_count instead
        // of the wave number.
        boolean extra = method_20015();

        class_6880<class_1959> biome = serverWorld.method_23753(pos);
        int cHordlings = 0;
        boolean fHard = (class_1267.field_5807 == serverWorld.method_8407());

        for (Member member : Member.VALUES) {
            if (member.isAllowedForBiome(serverWorld, biome)) {
                int memberCount = getCount(member, nextWaveCount, extra);

                if (fHard) {
                    // In Hard Mode the count is multiplied
                    // by 1.25 to 1.74.

                    float fMultiplier = 1.25f + (float)serverWorld.field_9229.method_43048(50) / 100;
                    // Example: a count of 3 with a roll of 24 gives 3 × 1.49 = 4.47, which
                    // truncates to 4; a count of 0 stays 0.
                    memberCount = (int)(memberCount * fMultiplier);
                }

                for (int i = 0; i < memberCount; ++i) {
                    class_3763 raiderEntity = member.type.method_5883(serverWorld, class_3730.field_16467);

                    // Stop spawning this member if the entity could not be created.
                    if (null == raiderEntity) {
                        break;
                    }

                    // Each wave gets at most one captain: the first created raider whose
                    // method_16485 check passes, registered as leader for this wave number.
                    if (!foundCaptain && raiderEntity.method_16485()) {
                        raiderEntity.method_16217(true);
                        this.method_16491(nextWaveCount, raiderEntity);
                        foundCaptain = true;
                    }

                    // Raiders are registered under nextWaveCount because the wave counter is only
                    // advanced after the loop.
                    this.method_16516(serverWorld, nextWaveCount, raiderEntity, pos, false);
                    ++cHordlings;
                }
            }
        }

        // The spot is cleared so that the next countdown searches for a new one.
        this.field_19172 = Optional.empty();
        ++this.field_16621;
        this.method_16523();

        // The count covers only raiders actually created, after hard-mode scaling.
        AnnounceHordlings( cHordlings);

        this.method_16520(serverWorld);
    }

    /** Tell the raid's players how many hordlings are coming. */
    private void AnnounceHordlings(int cHordlings) {

        // Exactly one hordling uses the singular key; any other count, zero included, uses the
        // plural key with the number.
        class_5250 txtAnnouncement = (((1 == cHordlings) ? class_2561.method_43471("event.melnelin.one_hordling_raid") : class_2561.method_43469("event.melnelin.n_hordling_raid", cHordlings)).method_27692(class_124.field_1061));

        // Show the announcement as a title to every player on the raid bar.
        this.field_16607.method_14092().forEach(playerEntity -> {
            // The announcement is sent as a title packet to bar viewers only.
            playerEntity.field_13987.method_14364((new class_5904(txtAnnouncement)));
        });
    }

    /** Number of raiders of one member type to spawn.
    @return count for the wave, or for the extra wave
    */
    private int getCount(Member member, int wave, boolean extra) {
        // The tables have eight entries, indices 0 to 7. Example: JUVENILE in wave 2 takes index 2
        // and spawns 3.
        return extra ? member.countInWave[this.field_19022] : member.countInWave[wave];
    }

    @Override
    public void method_16523() {
        // Bar progress is the ratio of method_16513 to method_35212, clamped to 0 through 1.
        this.field_16607.method_5408(class_3532.method_15363(this.method_16513() / this.method_35212(), 0.0F, 1.0F));
    }

    @Override
    public void method_35211(int badOmenLevel) {
        // The requested level is capped at method_16514 before the superclass applies it.
        super.method_35211(Math.min(badOmenLevel, this.method_16514()));
    }

    /**
     * Each entry holds a hordling's entity type, its counts by wave index, and the biome tag that
     * limits where it spawns. VALUES caches values(), which would otherwise return a new array on
     * every call.
     */
    enum Member {
        JUVENILE    (ModEntities.JUVENILE,     new int[]{0,5,3,2,3,4,5,4},                HordeBiomeTags.SPAWNS_JUVENILE_HORDLING),
        PIRANHA     (ModEntities.PIRANHA,      new int[]{0,0,2,1,2,3,4,5},                HordeBiomeTags.SPAWNS_PIRANHA_HORDLING),
        JUGGERNAUT  (ModEntities.JUGGERNAUT,   new int[]{0,0,0,1,2,3,2,3},                HordeBiomeTags.SPAWNS_JUGGERNAUT_HORDLING),
        FOREST      (ModEntities.FOREST,       new int[]{0,0,1,2,3,2,1,3},                HordeBiomeTags.SPAWNS_FOREST_HORDLING),
        SHAMAN      (ModEntities.SHAMAN,       new int[]{0,0,1,0,1,2,2,1},                HordeBiomeTags.SPAWNS_SHAMAN_HORDLING),
        SWAMP       (ModEntities.SWAMP,        new int[]{0, 1, 2, 3, 4, 3, 2, 3},         HordeBiomeTags.SPAWNS_SWAMP_HORDLING),
        DESERT      (ModEntities.DESERT,       new int[]{0, 0, 3, 4, 3, 4, 5, 2},         HordeBiomeTags.SPAWNS_DESERT_HORDLING),
        ICE         (ModEntities.ICE,          new int[]{0, 1, 3, 3, 2, 3, 2, 3},         HordeBiomeTags.SPAWNS_ICE_HORDLING),
        SAVANNA     (ModEntities.SAVANNA,      new int[]{0, 2, 3, 3, 4, 3, 4, 3},         HordeBiomeTags.SPAWNS_SAVANNA_HORDLING);

        final class_1299<? extends class_3763> type;
        private final class_6862<class_1959> allowedBiomes;
        final int[] countInWave;
        static final HordeRaid.Member[] VALUES = values();

        Member(final class_1299<? extends class_3763> type, final int[] countInWave, final class_6862<class_1959> allowedBiomes) {
            this.type = type;
            this.countInWave = countInWave;
            this.allowedBiomes = allowedBiomes;
        }

        // Allowed when the biome is in the tag, or when the tag is missing or empty.
        public boolean isAllowedForBiome(class_3218 world, class_6880<class_1959> biome) {
            // The tag is looked up in the world's biome registry. Example: if the JUGGERNAUT tag
            // has no entries, juggernauts may spawn in every biome.
            return biome.method_40220(this.allowedBiomes)
                || world.method_30349().method_30530(class_7924.field_41236).method_46733(this.allowedBiomes).map(class_6885::method_40247).map(size -> size == 0).orElse(true);
        }
    }
}
