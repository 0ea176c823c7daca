/*
 * Runs a roulette table as a block entity. addBet records bets and the first bet starts a
 * countdown. tick counts that down, then starts a spin that rolls the winning number and triggers
 * the matching wheel animation. A second timer ends the round by paying the bets and clearing
 * them. The phase, both timers, the rolled number, the bets, the recent results and the sums owed
 * to absent players live in shared fields, which are saved in method_11007 and read back in
 * method_11014.
 */
package com.teltavel.ludka.block.entity;

import com.teltavel.ludka.ludkaCommon;
import com.teltavel.ludka.registry.BlockEntityRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.animation.object.PlayState;
import software.bernie.geckolib.constant.dataticket.DataTicket;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A GeckoLib animatable, so startRouletteSpin can trigger one named animation for each outcome
 * through the controller registered below.
 */
public class RouletteBlockEntity extends class_2586 implements GeoBlockEntity {

    /**
     * Bets of the open round, in placement order; cleared when a round finishes and rebuilt from
     * the CurrentBets string on load.
     */
    public final List<Bet> currentBets = new ArrayList<>();
    /**
     * Winning numbers of past rounds, newest first, kept to at most ten entries by
     * finishRouletteRound.
     */
    public final List<Integer> history = new ArrayList<>();
    /**
     * -1 means no round is open; the first accepted bet sets it to 240, and stepping down to 0
     * while waiting starts the spin.
     */
    public int countdownTimer = -1;

    /**
     * Hands out the live list itself, so callers see and share the same bets.
     */
    public List<Bet> getCurrentBets() {
        return currentBets;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        AnimationController<RouletteBlockEntity> controller = new AnimationController<>("controller", 0, state -> PlayState.CONTINUE);

        // Register all 38 possible winning outcomes as separate triggerable animations
        for (int i = 0; i <= 37; i++) {
            // These names must match the ones startRouletteSpin builds: cell_ followed by the
            // rolled number.
            String animName = "cell_" + i;
            controller.triggerableAnim(animName, RawAnimation.begin().thenPlay(animName));
        }

        controllers.add(controller);
    }

    /**
     * How Bet.value is read depends on the type, as finishRouletteRound checks it: NUMBER is the
     * exact number, ROW and DOZEN are 1 to 3, HALF is 1 or 2, COLOR is 1 for red and 0 for not
     * red, PARITY is 0 for even and 1 for odd.
     */
    public enum BetType {
        NUMBER,
        ROW,
        DOZEN,
        COLOR,
        HALF,
        PARITY
    }

    /**
     * One stake by one player, keyed by UUID so it can still be paid after the player is gone, and
     * saved as uuid:TYPE:value:amount.
     */
    public static class Bet {
        public final UUID player;
        public final BetType type;
        public final int value;
        public final long amount;

        public Bet(UUID player, BetType type, int value, long amount) {
            this.player = player;
            this.type = type;
            this.value = value;
            this.amount = amount;
        }
    }

    private int currentWinningNumber = -1; // The number the server rolled
    /**
     * Scratch value reset to 0 for each bet in finishRouletteRound; afterwards it holds the last
     * bet's payout.
     */
    public long payout;
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public static final DataTicket<Long> DAY_TIME = DataTicket.create("ludka_day_time", Long.class);
    public static final DataTicket<class_2338> POS_TICKET = DataTicket.create("ludka_pos", class_2338.class);

    /**
     * Winnings owed to players who could not be found when their round ended, summed per UUID;
     * tick credits them and removes them.
     */
    public final Map<UUID, Long> pendingPayouts = new HashMap<>();

    public RouletteBlockEntity(class_2338 pos, class_2680 blockState) {
        super(BlockEntityRegistry.ROULETTE.get(), pos, blockState);
    }


    /**
     * Runs once per tick. Where method_8608() is true, it only lowers countdownTimer, so that copy
     * keeps moving between updates. Elsewhere it delivers pending payouts and advances the round.
     */
    public void tick(class_1937 level, class_2338 pos, class_2680 state) {
        if (level.method_8608()) {
            if (countdownTimer > 0) {
                countdownTimer--;
            }
            return;
        }
        // Payouts are retried only when method_75260() is a multiple of 20. A player who is still
        // not found stays in the map for the next try, and entries are removed through the
        // iterator so the map can shrink while it is walked.
        if (!this.pendingPayouts.isEmpty() && level.method_75260() % 20 == 0) {
            Iterator<Map.Entry<UUID, Long>> iterator = this.pendingPayouts.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<UUID, Long> entry = iterator.next();
                class_3222 p = level.method_8503().method_3760().method_14602(entry.getKey());
                if (p != null) {
                    ludkaCommon.COMMON_PLATFORM.addBalance(p, entry.getValue());
                    p.method_64398(class_2561.method_43469("ludka.be.offline_win", entry.getValue()));
                    iterator.remove();
                    // Marks the entity changed so the paid entry is not brought back from saved
                    // data.
                    this.method_5431();
                }
            }
        }

        // Each phase ends on the tick its timer steps from 1 to 0: 240 countdown ticks lead to
        // startRouletteSpin, then 160 spin ticks lead to finishRouletteRound. A timer already at 0
        // or -1 is left alone.
        if (currentState == RouletteState.WAITING_FOR_BETS) {
            if (countdownTimer > 0) {
                countdownTimer--;
                if (countdownTimer == 0) {
                    startRouletteSpin();
                }
            }
        } else if (currentState == RouletteState.SPINNING) {
            if (spinTimer > 0) {
                spinTimer--;
                if (spinTimer == 0) {
                    finishRouletteRound();
                }
            }
        }
    }

    public enum BetResult {
        SUCCESS,
        ROUND_IN_PROGRESS,
        LIMIT_REACHED
    }

    /**
     * Reports a refusal as a BetResult instead of throwing. A bet is also refused while
     * countdownTimer is 0, the value left once the countdown has run out.
     */
    public BetResult addBet(class_1657 player, BetType type, int value, long amount) {
        if (currentState != RouletteState.WAITING_FOR_BETS || countdownTimer == 0) {
            return BetResult.ROUND_IN_PROGRESS;
        }

        // Counts this player's bets in the open round, so a sixth bet of any type is refused.
        long playerBetCount = currentBets.stream().filter(b -> b.player.equals(player.method_5667())).count();
        if (playerBetCount >= 5) return BetResult.LIMIT_REACHED;

        // A stake of zero or less is reported with the same LIMIT_REACHED result as the count
        // limit.
        if (amount <= 0) {
            // The total deposit was less than 1.
            return BetResult.LIMIT_REACHED;
        }


        currentBets.add(new Bet(player.method_5667(), type, value, amount));

        // Only the round's first bet starts the 240-tick countdown; later bets do not extend it.
        if (countdownTimer == -1) countdownTimer = 240;
        this.method_5431();


        // Sends the whole updated bet list, then calls method_8413 with the unchanged state and
        // flag 3, as the other round transitions do.
        if (this.field_11863 != null && !this.field_11863.method_8608()) {
            ludkaCommon.COMMON_PLATFORM.sendSyncBetsPacket(this.field_11863, this.method_11016(), this.currentBets);
            this.field_11863.method_8413(this.method_11016(), this.method_11010(), this.method_11010(), 3);
        }
        return BetResult.SUCCESS;
    }

    public enum RouletteState { WAITING_FOR_BETS, SPINNING }

    public RouletteState currentState = RouletteState.WAITING_FOR_BETS;
    public int spinTimer = 0;

    /**
     * Both sides switch to SPINNING with a 160-tick timer, but only the side where method_8608()
     * is false rolls and triggers the wheel. finishRouletteRound later pays against the stored
     * number, so the shown animation and the payout use the same roll.
     */
    private void startRouletteSpin() {
        this.currentState = RouletteState.SPINNING;
        this.spinTimer = 160; // 160 ticks = 8 seconds of suspense!

        if (this.field_11863 != null && !this.field_11863.method_8608()) {
            // 1. The server rolls the random number instantly
            this.currentWinningNumber = this.field_11863.field_9229.method_43048(38);

            // 2. Trigger the GeckoLib animation wheel!
            this.triggerAnim("controller", "cell_" + this.currentWinningNumber);
        }

        this.method_5431();
        if (this.field_11863 != null) this.field_11863.method_8413(this.method_11016(), this.method_11010(), this.method_11010(), 3);
    }

    /**
     * A fixed list of eighteen red numbers; 0, 37 and anything not listed count as not red.
     */
    public static boolean isRedNumber(int number) {
        int[] reds = {1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36};
        for (int r : reds) if (r == number) return true;
        return false;
    }

    /**
     * Pays every bet against the stored winning number, then returns to WAITING_FOR_BETS with
     * countdownTimer at -1 and no bets. The side that paid also sends the now empty bet list.
     */
    private void finishRouletteRound() {
        if (this.field_11863 != null && !this.field_11863.method_8608()) {
            int winningNumber = this.currentWinningNumber;
            // The newest result goes first; when an eleventh entry arrives, the oldest one, at the
            // end, is dropped.
            this.history.add(0, winningNumber);
            if (this.history.size() > 10) this.history.remove(this.history.size() - 1);
            boolean isRed = isRedNumber(winningNumber);
            // 0 counts as neither even nor odd, so every PARITY bet loses on it.
            boolean isEven = (winningNumber != 0 && winningNumber % 2 == 0);
            boolean isOdd = (winningNumber != 0 && winningNumber % 2 != 0);


            for (RouletteBlockEntity.Bet bet : this.currentBets) {
                this.payout = 0;
                switch (bet.type) {
                    case NUMBER:
                        // Example: a stake of 10 on the rolled number pays 360.
                        if (bet.value == winningNumber) this.payout = bet.amount * 36;
                        break;
                    case ROW:
                        if (winningNumber != 0 && winningNumber != 37) {
                            // The row comes from the remainder mod 3: 14 gives 2, 1 gives 1, and
                            // 15 gives 0, which maps to row 3.
                            int row = winningNumber % 3 == 0 ? 3 : winningNumber % 3;
                            if (bet.value == row) this.payout = bet.amount * 3;
                        }
                        break;
                    case DOZEN:
                        if (winningNumber != 0 && winningNumber != 37) {
                            // Example: 12 gives (11/12)+1 = 1, 13 gives (12/12)+1 = 2, and 36
                            // gives (35/12)+1 = 3.
                            int dozen = ((winningNumber - 1) / 12) + 1;
                            if (bet.value == dozen) this.payout = bet.amount * 3;
                        }
                        break;
                    case COLOR:
                        if (winningNumber != 0 && winningNumber != 37) {
                            // A value of 1 wins on red and 0 wins on any other number except 0 and
                            // 37; any other value never wins.
                            if (bet.value == 1 && isRed) this.payout = bet.amount * 2;
                            if (bet.value == 0 && !isRed) this.payout = bet.amount * 2;
                        }
                        break;
                    case HALF:
                        if (winningNumber != 0 && winningNumber != 37) {
                            // 1 to 18 is half 1 and 19 or more is half 2.
                            int half = (winningNumber <= 18) ? 1 : 2;
                            if (bet.value == half) this.payout = bet.amount * 2;
                        }
                        break;
                    case PARITY:
                        if (winningNumber != 0 && winningNumber != 37) {
                            if (bet.value == 0 && isEven) this.payout = bet.amount * 2;
                            if (bet.value == 1 && isOdd) this.payout = bet.amount * 2;
                        }
                        break;
                    default:
                        break;
                }

                // The player is looked up by UUID when the round ends; if none is found, a win
                // goes to pendingPayouts instead. A losing bet changes nothing here.
                class_3222 player = this.field_11863.method_8503().method_3760().method_14602(bet.player);
                if (player != null) {
                    if (payout > 0) {
                        ludkaCommon.COMMON_PLATFORM.addBalance(player, payout);
                    }
                } else {
                    // OFFLINE DELAYED PAYOUT
                    if (payout > 0) {
                        // Adds to any sum already owed, so wins of 40 and 20 in one round leave 60
                        // for that UUID.
                        this.pendingPayouts.put(bet.player, this.pendingPayouts.getOrDefault(bet.player, 0L) + payout);
                        this.method_5431(); // Mark dirty so the pending payout is saved
                    }
                }
            }

            this.countdownTimer = -1;
            this.currentBets.clear();
            this.currentState = RouletteState.WAITING_FOR_BETS;
            this.method_5431();

            ludkaCommon.COMMON_PLATFORM.sendSyncBetsPacket(this.field_11863, this.method_11016(), this.currentBets);
            this.field_11863.method_8413(this.method_11016(), this.method_11010(), this.method_11010(), 3);
        }
        // Repeats the reset outside the guarded block, so the side where method_8608() is true, or
        // an entity with a null level, also returns to waiting.
        this.countdownTimer = -1;
        this.currentBets.clear();
        this.currentState = RouletteState.WAITING_FOR_BETS;
        this.method_5431();

        if (this.field_11863 != null)
            this.field_11863.method_8413(this.method_11016(), this.method_11010(), this.method_11010(), 3);
    }

    @Override
    public @Nullable class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        // This tag carries only the countdown, phase, history and bets; the spin timer, the
        // winning number and pending payouts are written only by method_11007.
        class_2487 tag = super.method_16887(registries);
        tag.method_10569("CountdownTimer", countdownTimer);
        tag.method_10569("RouletteState", currentState.ordinal());
        // History is saved as comma-joined numbers, newest first, for example 17,0,32.
        String historyStr = history.stream().map(String::valueOf).collect(Collectors.joining(","));
        tag.method_10582("History", historyStr);
        tag.method_10582("CurrentBets", betsString());
        return tag;
    }

    /**
     * Each bet is written as uuid:TYPE:value:amount, with bets joined by ';'. A UUID's text has
     * hyphens but no colons, so the loader can split each bet on ':' into exactly four parts.
     */
    private String betsString() {
        return this.currentBets.stream()
                .map(b -> b.player + ":" + b.type.name() + ":" + b.value + ":" + b.amount)
                .collect(Collectors.joining(";"));
    }

    @Override
    protected void method_11007(class_11372 output) {
        super.method_11007(output);
        output.method_71465("CountdownTimer", countdownTimer);
        output.method_71465("RouletteState", currentState.ordinal());
        output.method_71465("SpinTimer", spinTimer);
        output.method_71465("WinningNumber", currentWinningNumber);
        String historyStr = history.stream().map(String::valueOf).collect(Collectors.joining(","));
        output.method_71469("History", historyStr);

        output.method_71469("CurrentBets", betsString());

        // Pending payouts are written as uuid:amount pairs joined by ';'.
        String payoutsStr = this.pendingPayouts.entrySet().stream()
                .map(e -> e.getKey().toString() + ":" + e.getValue())
                .collect(Collectors.joining(";"));
        output.method_71469("PendingPayouts", payoutsStr);
    }

    @Override
    protected void method_11014(class_11368 input) {
        super.method_11014(input);

        // Load countdown safely
        input.method_71439("CountdownTimer").ifPresent(timer -> this.countdownTimer = timer);

        // Load state safely
        input.method_71439("RouletteState").ifPresent(stateIdx -> {
            // An index outside the enum leaves the state as it was.
            if (stateIdx >= 0 && stateIdx < RouletteState.values().length) {
                this.currentState = RouletteState.values()[stateIdx];
            }
        });

        input.method_71439("SpinTimer").ifPresent(timer -> this.spinTimer = timer);
        input.method_71439("WinningNumber").ifPresent(number -> this.currentWinningNumber = number);

        // Load history from the comma-separated string
        input.method_71441("History").ifPresent(str -> {
            // Cleared first, so a load replaces the list instead of appending to it.
            this.history.clear();
            if (!str.isEmpty()) {
                for (String s : str.split(",")) {
                    try {
                        this.history.add(Integer.parseInt(s.trim()));
                    } catch (NumberFormatException ignored) {}
                }
            }
        });

        input.method_71441("PendingPayouts").ifPresent(str -> {
            this.pendingPayouts.clear();
            if (!str.isEmpty()) {
                for (String s : str.split(";")) {
                    try {
                        String[] parts = s.split(":");
                        // Entries that do not split into exactly two parts are dropped; a bad UUID
                        // or number throws and is caught below.
                        if (parts.length == 2) {
                            this.pendingPayouts.put(UUID.fromString(parts[0]), Long.parseLong(parts[1]));
                        }
                    } catch (Exception ignored) {}
                }
            }
        });

        input.method_71441("CurrentBets").ifPresent(str -> {
            this.currentBets.clear();
            if (!str.isEmpty()) {
                for (String s : str.split(";")) {
                    try {
                        String[] parts = s.split(":");
                        // BetType.valueOf throws on an unknown name, and the catch turns that into
                        // skipping just that bet.
                        if (parts.length == 4) {
                            this.currentBets.add(new Bet(UUID.fromString(parts[0]), BetType.valueOf(parts[1]), Integer.parseInt(parts[2]), Long.parseLong(parts[3])));
                        }
                    } catch (Exception ignored) {}
                }
            }
        });
    }

    /**
     * Returns the single cache built in the field initializer, not a new one per call.
     */
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
