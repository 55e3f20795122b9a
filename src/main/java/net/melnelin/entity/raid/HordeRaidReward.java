package net.melnelin.entity.raid;

import java.util.Arrays;
import java.util.List;

import net.melnelin.block.HordeBlightBlock;
import net.melnelin.block.HordeBlocks;
import net.melnelin.hooks.ExtendedPlayer;
import net.melnelin.network.NetworkingHelper;
import net.minecraft.class_1297;
import net.minecraft.class_1430;
import net.minecraft.class_1646;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.class_9262;
import net.minecraft.class_9302;
import net.minecraft.class_9334;

// Encapsulate the Horde raid reward.  We compute the reward for each player, and we display a summary of what was counted.
public class HordeRaidReward {
    private int m_cCows = 0;

    private int m_cVillagers = 0;

    private int m_cCrops = 0;

    private int m_cMercenaries = 0;

    private int m_nTotalReward = 0;
    private int m_nPlayerReward = 0;

    /**
     * Counts within 64 blocks of the center on every axis, a cube 129 blocks wide. The block pass
     * reads up to 129 × 129 × 129, about 2.1 million blocks, once per victory.
     */
    public HordeRaidReward(class_3218 world, class_2338 oCenterPos, int cPlayers) {

        // Count cows and villagers around the center.
        int r = 64;
        class_238 oAoE = new class_238( (double)(oCenterPos.method_10263() - r), (double)(oCenterPos.method_10264() - r), (double)(oCenterPos.method_10260() - r),
                                        (double)(oCenterPos.method_10263() + r), (double)(oCenterPos.method_10264() + r), (double)(oCenterPos.method_10260() + r) );

        List<class_1297> listEntities = world.method_8335((class_1297) null, oAoE);

        for (class_1297 entity : listEntities) {
            if (entity instanceof class_1430) {
                ++m_cCows;
            } else if (entity instanceof class_1646) {
                ++m_cVillagers;
            }    
        }

        // Count crops and soldier forges; the height range is clamped to the world limits.
        int y1 = oCenterPos.method_10264() - r;
        // The height clamp uses fixed limits, -64 and 319, whatever the world's own height range
        // is.
        if (y1 < -64) {
            y1 = -64;
        }

        int y2 = oCenterPos.method_10264() + r;
        if (y2 > 319) {
            y2 = 319;
        }

        for (int y = y1; y <= y2; ++y) {
    
            for (int x = oCenterPos.method_10263() - r; x <= oCenterPos.method_10263() + r; ++x) {
    
                for (int z = oCenterPos.method_10260() - r; z <= oCenterPos.method_10260() + r; ++z) {
                    class_2338 blockPos = new class_2338(x, y, z);
                    class_2680 blockState = world.method_8320(blockPos);
                    class_2248 block = blockState.method_26204();
    
                    // Crops add to the reward, blighted ones do not.
                    if (block instanceof class_2302 && !(block instanceof HordeBlightBlock)) {
                        ++m_cCrops;
                    } else if (block == HordeBlocks.SOLDIER_FORGE) {
                        ++m_cMercenaries;
                    }
                }
            }
        }

        // The sum is truncated before forges are subtracted. With 6 cows, 4 villagers, 25 crops
        // and 1 forge: 2 + 2 + 2.5 = 6.5, truncated to 6, minus 1 gives 5. Each forge costs one
        // coin.
        m_nTotalReward = (int)(m_cCows/3.0 + m_cVillagers/2.0 + m_cCrops/10.0) - m_cMercenaries;
        if (m_nTotalReward < 0) {
            m_nTotalReward = 0;
        }

        // With 0 or 1 players the whole total goes to the share.
        if (1 < cPlayers) {
            m_nPlayerReward = (int)((double)m_nTotalReward / cPlayers);

            // With several players, each gets at least one coin whenever there is any reward at all.
            if (0 == m_nPlayerReward && 0 < m_nTotalReward) {
                // This floor can make the coins handed out exceed the total: a total of 2 split
                // over 3 players gives 1 coin each.
                m_nPlayerReward = 1;
            }
        } else {
            m_nPlayerReward = m_nTotalReward;
        }
    }

    private static class_1799 makeSummaryBook(String bookTitle, String playerName, List<? extends class_2561> pages) {
        class_1799 book = new class_1799(class_1802.field_8360); // Written book.
        // Each page is cast to class_2561 and wrapped by class_9262.method_57137. The generation
        // argument is 0.
        var bookComponent = new class_9302(class_9262.method_57137(bookTitle), playerName, 0, pages.stream().map(class_2561.class::cast).map(class_9262::method_57137).toList(), false);
        book.method_57379(class_9334.field_49606, bookComponent);
        return book;
    }

    /**Retrieve the reward for this player.*/
    int GetPlayerReward() {
        return m_nPlayerReward;
    }

    /** Show a summary of what was counted for the reward.
     * @param player Player to receive the display.
     * @param oCharmReward Reward item, if any.
     * */
     public void DisplaySummary(class_3222 player, class_1792 oCharmReward) {
        final ExtendedPlayer exPlayer = (ExtendedPlayer)player;
        // The list from Arrays.asList is fixed in size, but page 1 is changed in place below. Both
        // the on-screen book and the written book therefore include the charm line.
        final List<class_2561> pages = Arrays.asList(
            class_2561.method_43469("gui.melnelin.summary.page_1", m_cCows, m_cVillagers, m_cCrops, m_cMercenaries, m_nTotalReward, m_nPlayerReward),
            class_2561.method_43469("gui.melnelin.summary.page_2", exPlayer.melnelin$getHordeAttempts(), exPlayer.melnelin$getHordeSuccess())
        );
        if ( null != oCharmReward) {
            ((class_5250) pages.getFirst()).method_10852(class_2561.method_43469("gui.melnelin.summary.page_1_charm", class_2561.method_43471(oCharmReward.method_7876())));
        }

        NetworkingHelper.openVirtualBook(player, pages);

        // Also give the player the summary as a written book.
        player.method_7329(makeSummaryBook("Horde Success", player.method_5477().getString(), pages), true, false);
     }
}
