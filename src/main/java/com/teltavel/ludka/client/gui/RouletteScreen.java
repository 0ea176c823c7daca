/*
 * Shows a roulette betting table over a fixed overhead camera view of the block at blockPos, and
 * turns clicks on transparent hit areas into bet requests sent through
 * ludkaCommon.COMMON_PLATFORM. method_25426 saves the current camera type, places the cam fields
 * above the block according to facing, and lays out the bet input and fifty hit areas inside a
 * 1000 by 1000 virtual square scaled to fit the screen. Each frame, method_25394 samples the
 * player's balance to spot winnings, then reads the RouletteBlockEntity at blockPos for its state,
 * countdown, bettors and history. Alert and win texts fade through counters that drop by one per
 * drawn frame, and method_25419 puts the saved camera type back.
 */
package com.teltavel.ludka.client.gui;

import com.teltavel.ludka.block.entity.RouletteBlockEntity;
import com.teltavel.ludka.client.renderer.block.RouletteBlockRenderer;
import com.teltavel.ludka.ludkaCommon;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.class_10185;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_437;
import net.minecraft.class_5498;
import net.minecraft.class_6382;
import net.minecraft.class_640;
import org.lwjgl.glfw.GLFW;

public class RouletteScreen extends class_437 {
    /**
     * Digit-only amount field, created in method_25426 and read by sendBetPacketToServer whenever
     * a hit area is clicked.
     */
    private class_342 betInput;
    private final class_2338 blockPos;
    private final class_2350 facing;

    /**
     * Camera type in effect before this screen changed it, kept so method_25419 can restore it.
     */
    private class_5498 oldCameraType;
    /**
     * Size of the virtual layout square; every hit-area coordinate is given in these units and
     * mapped to pixels with renderScale and the offsets. Some coordinates, such as the row buttons
     * at x 1035, lie past 1000 and so land to the right of the centred square.
     */
    private static final float V_WIDTH = 1000.0f, V_HEIGHT = 1000.0f;

    private static final class_2960 TEXTURE_RED = class_2960.method_60655("ludka", "textures/gui/red_box.png");
    private static final class_2960 TEXTURE_GREEN = class_2960.method_60655("ludka", "textures/gui/green_box.png");
    private static final class_2960 TEXTURE_BLACK = class_2960.method_60655("ludka", "textures/gui/black_box.png");
    private static final class_2960 INPUT_BG = class_2960.method_60655("ludka", "textures/gui/input_bg.png");

    /**
     * renderScale is the smaller of width/1000 and height/1000, and the offsets centre the square.
     * For a 1920 by 1080 screen: scale 1.08, offsetX (1920 - 1080) / 2 = 420, offsetY 0.
     */
    private float renderScale, offsetX, offsetY;
    /**
     * Pixel corners read by the two half-bet highlights. This class only reads them; while all are
     * 0 the extra rectangle they describe has no area.
     */
    public int xNineteen, yNineteen, x36, y36, xSixteen, ySixteen, yOne, yThree, xOne;

    /**
     * Camera position set in method_25426 from blockPos and facing; this class only writes these
     * values.
     */
    public double camX, camY, camZ;

    public float camXRot, camYRot;

    /**
     * -1 means no balance sampled yet, so the first frame records a baseline instead of showing
     * the opening balance as a win.
     */
    private long previousBalance = -1;
    /**
     * Size of the most recent balance increase, shown as the "+" popup while winDisplayTimer is
     * above zero.
     */
    private long lastWinAmount = 0;
    private int winDisplayTimer = 0;
    private static final float VIRTUAL_WIDTH = 800.0f;
    private float lastScale = 1.0f;

    /**
     * Set together with alertTimer by showAlert; the text is drawn while the timer is positive.
     */
    private String alertMessage = "";
    private int alertTimer = 0;

    private String cameratype = "";
    private int winDisplayDuration;

    /**
     * Only stores the block and facing; camera and layout work waits for method_25426, which reads
     * the screen size.
     */
    public RouletteScreen(class_2338 pos, class_2350 facing) {
        super(class_2561.method_43471("screen.roulette"));
        this.blockPos = pos;
        this.facing = facing;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Returns before touching the camera or widgets when there is no client or no player,
        // which leaves betInput null.
        if (this.field_22787 == null || this.field_22787.field_1724 == null) return;

        // Only the first run records the type: afterwards the option already holds field_26665 set
        // below, so capturing again would lose the player's own setting.
        if (this.oldCameraType == null) {
            this.oldCameraType = this.field_22787.field_1690.method_31044();
        }
        // Release all movement keys while the table is open
        this.field_22787.field_1724.field_3913.field_54155 = new class_10185(false, false, false, false, false, false, false);

        // camX is cx minus method_10148() times -2.5, that is cx plus 2.5 times that value, and
        // camZ is built the same way from method_10165; camY sits 2.5 above the block.
        double cx = blockPos.method_10263();
        camY = blockPos.method_10264() + 2.5;
        double cz = blockPos.method_10260();

        double offsetDistance = -2.5;
        camX = cx - facing.method_10148() * offsetDistance;
        camZ = cz - facing.method_10165() * offsetDistance;


        // Yaw follows method_10144: 0 gives -90, 90 gives 0, 180 gives 90, 270 gives 180, and the
        // +1.0 shifts move the camera per case. Any other value leaves camYRot and the position
        // unshifted.
        if (facing.method_10144() == 0.0f) {
            this.camYRot = -90;
        } else if (facing.method_10144() == 90.0f) {
            this.camX += 1.0;
            this.camYRot = 0;
        } else if (facing.method_10144() == 180.0f) {
            this.camZ += 1.0;
            this.camX += 1.0;
            this.camYRot = 90;
        } else if (facing.method_10144() == 270.0f) {
            this.camZ += 1.0;
            this.camYRot = 180;
        }
       // Pitch is 90 for every facing; the camera type then stays field_26665 until method_25419
       // restores the saved one.
       this.camXRot = 90;
        this.field_22787.field_1690.method_31043(class_5498.field_26665);

        // Recomputed on each run of method_25426, so the hit areas and input follow the current
        // screen size.
        this.renderScale = Math.min(this.field_22789 / V_WIDTH, this.field_22790 / V_HEIGHT);
        this.offsetX = (this.field_22789 - V_WIDTH * this.renderScale) / 2.0f;
        this.offsetY = (this.field_22790 - V_HEIGHT * this.renderScale) / 2.0f;

        // The bet field takes the virtual box at x 300, y 710, size 160 by 35. At scale 1.08 with
        // offsetX 420 that is x 744, y 767, 173 by 38 pixels.
        int wInput = Math.round(160 * this.renderScale);
        int hInput = Math.round(35 * this.renderScale);
        int xInput = Math.round(this.offsetX + (300) * this.renderScale);
        int yInput = Math.round(this.offsetY + (710) * this.renderScale);

        this.betInput = new class_342(this.field_22793, xInput, yInput, wInput, hInput, class_2561.method_43471("screen.bet")) {
            @Override
            public void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
                // The background extends 5 px left, 6 px above and 1 px right of the widget, and
                // is drawn before super so the field's own contents land on top of it.
                int x1 = this.method_46426() - 5;
                int y1 = this.method_46427() - 6;
                int x2 = this.method_46426() + this.field_22758 + 1;
                int y2 = this.method_46427() + this.field_22759;

                guiGraphics.method_70845(INPUT_BG, x1, y1, x2, y2,
                        0.0F, 1.0F, 0.0F, 1.0F);

                super.method_48579(guiGraphics, mouseX, mouseY, partialTick);
            }
        };
        this.betInput.method_1880(10);
        this.betInput.method_1858(false);
        // The pattern \d* accepts only digits but also the empty string, so a cleared field can
        // reach sendBetPacketToServer, where Long.parseLong rejects it. No minus sign can be
        // typed, leaving zero as the only non-positive amount to check.
        this.betInput.method_1890(s -> s.matches("\\d*"));
        this.betInput.method_1852("5");

        // 0 and 37 (shown as 00 in the history) sit left of the grid at x 393. Numbers 1 to 36
        // fill twelve columns about 49 units apart, each with three rows: y 451, 374 and 297.
        // Number n is in column (n-1)/3 and row (n-1)%3 counted from y 451; for 17 that is column
        // 5 at x 689 and row 1 at y 374.
        addVirtualButton(393, 414, 45, 83, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 0));
        addVirtualButton(393, 328, 45, 83, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 37));
        // Dozens 1 to 3 span 195 units each under the grid at y 532. The strip at y 563 holds the
        // halves, parity and colour areas, and only the numeric value beside each BetType goes out
        // with the bet.
        addVirtualDozen(443, 532, 195, 31, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.DOZEN, 1));
        addVirtualDozen(640, 532, 195, 31, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.DOZEN, 2));
        addVirtualDozen(837, 532, 195, 31, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.DOZEN, 3));
        addVirtualFirstHalf(443, 563, 95, 33, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.HALF, 1));
        addVirtualSecondHalf(936, 563, 95, 33, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.HALF, 2));
        addVirtualButton(541, 563, 95, 33, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.PARITY, 0));
        addVirtualButton(838, 563, 95, 33, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.PARITY, 1));
        addVirtualButton(641, 563, 95, 33, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.COLOR, 1));
        addVirtualButton(739, 563, 95, 33, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.COLOR, 0));
        addVirtualButton(442, 451, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 1));
        addVirtualButton(442, 374, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 2));
        addVirtualButton(442, 297, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 3));
        addVirtualButton(491, 451, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 4));
        addVirtualButton(491, 374, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 5));
        addVirtualButton(491, 297, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 6));
        addVirtualButton(540, 451, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 7));
        addVirtualButton(540, 374, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 8));
        addVirtualButton(540, 297, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 9));
        addVirtualButton(589, 451, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 10));
        addVirtualButton(589, 374, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 11));
        addVirtualButton(589, 297, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 12));
        addVirtualButton(640, 451, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 13));
        addVirtualButton(640, 374, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 14));
        addVirtualButton(640, 297, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 15));
        addVirtualButton(689, 451, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 16));
        addVirtualButton(689, 374, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 17));
        addVirtualButton(689, 297, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 18));
        addVirtualButton(737, 451, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 19));
        addVirtualButton(737, 374, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 20));
        addVirtualButton(737, 297, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 21));
        addVirtualButton(785, 451, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 22));
        addVirtualButton(785, 374, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 23));
        addVirtualButton(785, 297, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 24));
        addVirtualButton(837, 451, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 25));
        addVirtualButton(837, 374, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 26));
        addVirtualButton(837, 297, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 27));
        addVirtualButton(886, 451, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 28));
        addVirtualButton(886, 374, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 29));
        addVirtualButton(886, 297, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 30));
        addVirtualButton(934, 451, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 31));
        addVirtualButton(934, 374, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 32));
        addVirtualButton(934, 297, 48, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 33));
        addVirtualButton(982, 451, 49, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 34));
        addVirtualButton(982, 374, 49, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 35));
        addVirtualButton(982, 297, 49, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.NUMBER, 36));
        // Row bets sit right of the grid, value 1 for the row at y 451 up to 3 for the row at y
        // 297.
        addVirtualRow(1035, 451, 44, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.ROW, 1));
        addVirtualRow(1035, 374, 44, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.ROW, 2));
        addVirtualRow(1035, 297, 44, 76, btn -> sendBetPacketToServer(RouletteBlockEntity.BetType.ROW, 3));

        // The input is added after all fifty hit areas.
        this.method_37063(this.betInput);
    }

    /**
     * Shared mapping used by every add helper: pixel position is offset plus virtual value times
     * renderScale, rounded, while width and height are only scaled. The helpers differ only in the
     * button type they build.
     */
    private void addVirtualButton(int vx, int vy, int vw, int vh, Consumer<TransparentButton> action) {

        int x = Math.round(this.offsetX + vx * this.renderScale);
        int y = Math.round(this.offsetY + vy * this.renderScale);
        int w = Math.round(vw * this.renderScale);
        int h = Math.round(vh * this.renderScale);
        this.method_37063(new TransparentButton(x, y, w, h, action));
    }

    /**
     * Row buttons also receive offsetX and renderScale so their highlight can reach back to the
     * grid's left edge at virtual x 442.
     */
    private void addVirtualRow(int vx, int vy, int vw, int vh, Consumer<TransparentButtonRow> action) {
        int x = Math.round(this.offsetX + vx * this.renderScale);
        int y = Math.round(this.offsetY + vy * this.renderScale);
        int w = Math.round(vw * this.renderScale);
        int h = Math.round(vh * this.renderScale);

        this.method_37063(new TransparentButtonRow(x, y, w, h, this.offsetX, this.renderScale, action));
    }

    /**
     * Dozen buttons receive offsetY and renderScale so their highlight can reach up to the grid's
     * top at virtual y 297.
     */
    private void addVirtualDozen(int vx, int vy, int vw, int vh, Consumer<TransparentButtonDozen> action) {
        int x = Math.round(this.offsetX + vx * this.renderScale);
        int y = Math.round(this.offsetY + vy * this.renderScale);
        int w = Math.round(vw * this.renderScale);
        int h = Math.round(vh * this.renderScale);

        this.method_37063(new TransparentButtonDozen(x, y, w, h, this.offsetY, this.renderScale, action));

    }

    /**
     * Shows the message for 60 calls of method_25394; a new call replaces the text and restarts
     * the count.
     */
    public void showAlert(String message) {
        this.alertMessage = message;
        this.alertTimer = 60;
    }

    /**
     * Half buttons take no layout values because their extra highlight reads the outer screen's
     * corner fields.
     */
    private void addVirtualFirstHalf(int vx, int vy, int vw, int vh, Consumer<TransparentButtonFirstHalf> action) {
        int x = Math.round(this.offsetX + vx * this.renderScale);
        int y = Math.round(this.offsetY + vy * this.renderScale);
        int w = Math.round(vw * this.renderScale);
        int h = Math.round(vh * this.renderScale);

        this.method_37063(new TransparentButtonFirstHalf(x, y, w, h, action));
    }

    private void addVirtualSecondHalf(int vx, int vy, int vw, int vh, Consumer<TransparentButtonSecondHalf> action) {
        int x = Math.round(this.offsetX + vx * this.renderScale);
        int y = Math.round(this.offsetY + vy * this.renderScale);
        int w = Math.round(vw * this.renderScale);
        int h = Math.round(vh * this.renderScale);

        this.method_37063(new TransparentButtonSecondHalf(x, y, w, h, action));

    }

    /**
     * Empty override, so this screen's method_25420 draws nothing.
     */
    @Override
    public void method_25420(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {

    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);

        // Balance is read every frame and any rise since the previous frame counts as a win: 100
        // then 150 shows +50. A drop, such as after placing a bet, only moves the baseline,
        // because previousBalance is overwritten below in every case.
        long currentBalance = ludkaCommon.COMMON_PLATFORM.getBalance(this.field_22787.field_1724);


        if (previousBalance == -1) {

            previousBalance = currentBalance;
        } else if (currentBalance > previousBalance) {

            lastWinAmount = currentBalance - previousBalance;
            // Popup length is twice the value from method_47599, in frames; a further rise while
            // it is showing restarts it at full length with the new difference.
            winDisplayDuration = field_22787.method_47599() * 2;
            winDisplayTimer = winDisplayDuration;
        }


        previousBalance = currentBalance;


        // Balance text is anchored at virtual (500, 710), the same row as the bet field; the win
        // popup uses (600, 680).
        int textX = Math.round(this.offsetX + (500) * this.renderScale);
        int textY = Math.round(this.offsetY + (710) * this.renderScale);

        int textX2 = Math.round(this.offsetX + (600) * this.renderScale);
        int textY2 = Math.round(this.offsetY + (680) * this.renderScale);

        class_2561 balanceText = class_2561.method_43469("ludka.screen.balance", currentBalance);
        guiGraphics.method_51439(this.field_22793, balanceText, textX, textY, 0xFFFFFFFF, true);

        int timerX = Math.round(this.offsetX + 400 * this.renderScale);
        int timerY = Math.round(this.offsetY + 230 * this.renderScale);


        if (winDisplayTimer > 0) {
            // Alpha is timer times 3 capped at 255, so the popup stays opaque while the timer is
            // 85 or more and then fades; a timer of 40 gives alpha 120.
            int alpha = Math.min(255, (int) (winDisplayTimer * 3.0f));
            int color = (alpha << 24) | 0xFFD700;

            // Integer division raises the text one pixel per 15 frames since it started; after 45
            // frames it sits 3 px higher.
            int yAnimOffset = (winDisplayDuration - winDisplayTimer) / 15;

            guiGraphics.method_51433(this.field_22793, "+" + lastWinAmount, textX2, textY2 - yAnimOffset, color, true);
            winDisplayTimer--;
        }


        // Table details appear only when the world exists and the block at blockPos is a
        // RouletteBlockEntity; otherwise just the balance, popup and alert are drawn.
        if (this.field_22787.field_1687 != null && this.field_22787.field_1687.method_8321(this.blockPos) instanceof RouletteBlockEntity be) {
            // SPINNING takes priority over the countdown. The countdown shows countdownTimer / 20
            // rounded down, so 59 shows 2; zero or less shows the waiting text.
            if (be.currentState == RouletteBlockEntity.RouletteState.SPINNING) {
                guiGraphics.method_51439(this.field_22793, class_2561.method_43471("ludka.screen.wheel_spin"), timerX, timerY, 0xFFFFFFFF, true);
            } else if (be.countdownTimer > 0) {
                int seconds = be.countdownTimer / 20;
                guiGraphics.method_51439(this.field_22793, class_2561.method_43469("ludka.screen.wheel_start_at", seconds), timerX, timerY, 0xFFFFFFFF, true);
            } else {
                guiGraphics.method_51439(this.field_22793, class_2561.method_43471("ludka.screen.wheel_wait"), timerX, timerY, 0xFFFFFFFF, true);
            }

            // Player list positions are measured from the screen's right edge (field_22789)
            // instead of offsetX, so the list stays against the right side whatever the centring.
            int startY = Math.round(this.offsetY + 240 * this.renderScale);
            int spacingY = Math.round(25 * this.renderScale); // куди зміщуємо кожен блок
            int index = 0;

            int marginRight1 = Math.round(335 * this.renderScale); // Відступ від правого краю для текстових елементів
            int startX1 = this.field_22789 - marginRight1;

            int marginRight2 = Math.round(420 * this.renderScale); // Відступ від правого краю для текстових елементів
            int startX2 = this.field_22789 - marginRight2;

            // LinkedHashSet keeps each bettor once, in order of first bet, so a player with
            // several bets gets a single line.
            Set<UUID> uniquePlayers = new LinkedHashSet<>();
            for (RouletteBlockEntity.Bet bet : be.currentBets) {
                uniquePlayers.add(bet.player);
            }

            guiGraphics.method_51439(this.field_22793, class_2561.method_43471("ludka.screen.players"), startX2, startY, 0xFFFFFFFF, true);
            startY += Math.round(16 * this.renderScale);

            if (!uniquePlayers.isEmpty()) {

                for (UUID playerUuid : uniquePlayers) {
                    // The name comes from the method_1562().method_2871 entry if there is one,
                    // else from the world entity found by method_18470, else stays the literal
                    // "Player".
                    String playerName = "Player";


                    class_640 playerInfo = this.field_22787.method_1562().method_2871(playerUuid);

                    if (playerInfo != null) {

                        playerName = playerInfo.method_2966().name();
                    } else {

                        class_1657 playerEntity = this.field_22787.field_1687.method_18470(playerUuid);
                        if (playerEntity != null) {
                            playerName = playerEntity.method_7334().name();
                        }
                    }


                    int playerColor = RouletteBlockRenderer.getColorForUUID(playerUuid);
                    // The header already moved startY down 16 scaled units; each line sits 25
                    // units below that plus index times spacingY.
                    int currentY = startY + Math.round(25 * this.renderScale) + index * spacingY;

                    // Colour square 15 by 12 scaled units, placed left of the name, filled with
                    // the colour getColorForUUID returns for that UUID.
                    guiGraphics.method_25294(startX1 - Math.round(7 * this.renderScale), currentY + Math.round(3 * this.renderScale),
                            startX1 + Math.round(8 * this.renderScale), currentY + Math.round(15 * this.renderScale), playerColor);


                    guiGraphics.method_51433(this.field_22793, playerName, startX1 + Math.round(15 * this.renderScale), currentY, 0xFFFFFFFF, true);

                    index++;
                }
            }

            // A null history and an empty one both skip the panel.
            if (be.history != null && !be.history.isEmpty()) {
                int historyWidth = Math.round(80 * this.renderScale);
                int historyHeight = Math.round(40 * this.renderScale);

                int textYOffset = Math.round(12 * this.renderScale);

                int stepY = Math.round(60 * this.renderScale);

                int marginRight = Math.round(20 * this.renderScale);

                int historyX2 = this.field_22789 - marginRight;
                // Boxes are 80 by 40 scaled units, their right side 20 units from the screen's
                // right edge.
                int historyX = historyX2 - historyWidth;

                // Text is centred at two thirds across the box: with historyX 100 and width 80
                // that is 153.33, rounded to 153. Math.round on a double returns a long, hence
                // toIntExact.
                int historyXNum = Math.toIntExact(Math.round(historyX + (historyWidth / 1.5)));

                // Entry 0 sits at virtual y 930 and later entries stack upward 60 units each; at
                // scale 1 with offsetY 0, entries 0, 1 and 2 are at 930, 870 and 810.
                int historyY = Math.round(this.offsetY + (930) * this.renderScale);

                for (int i = 0; i < be.history.size(); i++) {
                    int num = be.history.get(i);
                    class_2960 currentTexture;

                    // 0 and 37 get the green box; every other number is red or black by
                    // isRedNumber.
                    if (num == 0 || num == 37) {
                        currentTexture = TEXTURE_GREEN;
                    } else {
                        currentTexture = RouletteBlockEntity.isRedNumber(num) ? TEXTURE_RED : TEXTURE_BLACK;
                    }

                    int currentY = historyY - (i * stepY);
                    guiGraphics.method_70845(currentTexture, historyX, currentY, historyX2, currentY + historyHeight,
                            0.0F, 1.0F, 0.0F, 1.0F);

                    // 37 stands for the double zero
                    String displayText = (num == 37) ? "00" : String.valueOf(num);
                    guiGraphics.method_25300(this.field_22793, displayText, historyXNum, currentY + textYOffset, 0xFFFFFFFF);
                }
            }
        }

        if (this.alertTimer > 0) {

            // Alpha is timer times 5 capped at 255, so a fresh 60-frame alert stays opaque down to
            // 51 and then fades; at 20 it is 100.
            int alpha = Math.min(255, (int)(this.alertTimer * 5.0f));
            int color = (alpha << 24) | 0xFF5555;


            // Centred horizontally 60 px above the bottom, in unscaled pixels unlike the table
            // text.
            guiGraphics.method_27534(this.field_22793, class_2561.method_43470(this.alertMessage), this.field_22789 / 2, this.field_22790 - 60, color);
            this.alertTimer--;
        }
    }


    @Override
    public boolean method_25402(class_11909 event, boolean isDoubleClick) {

        return super.method_25402(event, isDoubleClick);
    }

    /**
     * A click passes the button itself to its Consumer. The fill is 0x80FFFFFF when method_49606
     * returns true and colour 0, fully transparent, otherwise. It is static because it needs no
     * outer state.
     */
    public static class TransparentButton extends class_339 {
        private final Consumer<TransparentButton> onPress;

        public TransparentButton(int x, int y, int width, int height, Consumer<TransparentButton> onPress) {
            super(x, y, width, height, class_2561.method_43473());
            this.onPress = onPress;
        }

        @Override
        public void method_25348(class_11909 event, boolean isDoubleClick) {
            this.onPress.accept(this);
        }

        @Override
        protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
            int color = this.method_49606() ? 0x80FFFFFF : 0;

            guiGraphics.method_25294(this.method_46426(), this.method_46427(), this.method_46426() + this.field_22758, this.method_46427() + this.field_22759, color);
        }

        @Override
        protected void method_47399(class_6382 narration) {
            this.method_37021(narration);
        }
    }

    /**
     * Non-static because its highlight paints a second rectangle from the outer screen's
     * xNineteen, yNineteen to x36, y36 in the same colour.
     */
    public class TransparentButtonSecondHalf extends class_339 {
        private final Consumer<TransparentButtonSecondHalf> onPress;

        public TransparentButtonSecondHalf(int x, int y, int width, int height, Consumer<TransparentButtonSecondHalf> onPress) {
            super(x, y, width, height, class_2561.method_43473());
            this.onPress = onPress;
        }

        @Override
        public void method_25348(class_11909 event, boolean isDoubleClick) {
            this.onPress.accept(this);
        }

        @Override
        protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
            int color = this.method_49606() ? 0x80FFFFFF : 0;

            guiGraphics.method_25294(this.method_46426(), this.method_46427(), this.method_46426() + this.field_22758, this.method_46427() + this.field_22759, color);

            guiGraphics.method_25294(RouletteScreen.this.xNineteen, RouletteScreen.this.yNineteen,
                    RouletteScreen.this.x36, RouletteScreen.this.y36, color);

        }

        @Override
        protected void method_47399(class_6382 narration) {
            this.method_37021(narration);
        }
    }

    /**
     * Non-static because its highlight also paints the outer screen's rectangle from xOne, yOne to
     * xSixteen, ySixteen.
     */
    public class TransparentButtonFirstHalf extends class_339 {
        private final Consumer<TransparentButtonFirstHalf> onPress;

        public TransparentButtonFirstHalf(int x, int y, int width, int height, Consumer<TransparentButtonFirstHalf> onPress) {
            super(x, y, width, height, class_2561.method_43473());
            this.onPress = onPress;
        }

        @Override
        public void method_25348(class_11909 event, boolean isDoubleClick) {
            this.onPress.accept(this);
        }

        @Override
        protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
            int color = this.method_49606() ? 0x80FFFFFF : 0;

            guiGraphics.method_25294(this.method_46426(), this.method_46427(), this.method_46426() + this.field_22758, this.method_46427() + this.field_22759, color);

            guiGraphics.method_25294(RouletteScreen.this.xOne, RouletteScreen.this.yOne,
                    RouletteScreen.this.xSixteen, RouletteScreen.this.ySixteen, color);

        }

        @Override
        protected void method_47399(class_6382 narration) {
            this.method_37021(narration);
        }
    }

    /**
     * The highlight spans the button's width and runs from the grid top down to the button's
     * bottom; dozen 1, at x 443 to 638, covers the columns from 442 to 637, which hold numbers 1
     * to 12.
     */
    public class TransparentButtonDozen extends class_339 {
        private final Consumer<TransparentButtonDozen> onPress;
        private final float offsetY;
        private final float renderScale;

        public TransparentButtonDozen(int x, int y, int width, int height, float offsetY, float renderScale, Consumer<TransparentButtonDozen> onPress) {
            super(x, y, width, height, class_2561.method_43473());
            this.offsetY = offsetY;
            this.renderScale = renderScale;
            this.onPress = onPress;
        }

        @Override
        public void method_25348(class_11909 event, boolean isDoubleClick) {
            this.onPress.accept(this);
        }

        @Override
        protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
            int color = this.method_49606() ? 0x80FFFFFF : 0;

            // Highlight stretches up to the top of the number grid
            int y3 = Math.round(this.offsetY + (297) * this.renderScale);

            guiGraphics.method_25294(this.method_46426(), y3,
                    this.method_46426() + this.field_22758, this.method_46427() + this.field_22759, color);

        }

        @Override
        protected void method_47399(class_6382 narration) {
            this.method_37021(narration);
        }
    }

    /**
     * The highlight keeps the button's height and runs from virtual x 442 to the button's right
     * edge, covering one whole grid row plus the button.
     */
    public static class TransparentButtonRow extends class_339 {
        private final Consumer<TransparentButtonRow> onPress;
        private final float offsetX;
        private final float renderScale;

        public TransparentButtonRow(int x, int y, int width, int height,
                                    float offsetX, float renderScale, Consumer<TransparentButtonRow> onPress) {
            super(x, y, width, height, class_2561.method_43473());
            this.offsetX = offsetX;
            this.renderScale = renderScale;
            this.onPress = onPress;
        }

        @Override
        public void method_25348(class_11909 event, boolean isDoubleClick) {
            this.onPress.accept(this);
        }

        @Override
        protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
            int color = this.method_49606() ? 0x80FFFFFF : 0;

            // Highlight stretches left across the whole row of numbers
            int x1 = Math.round(this.offsetX + (442) * this.renderScale);

            guiGraphics.method_25294(x1, this.method_46427(),
                    this.method_46426() + this.field_22758, this.method_46427() + this.field_22759, color);
        }

        @Override
        protected void method_47399(class_6382 narration) {
            this.method_37021(narration);
        }
    }

    /**
     * Flow: clear any alert, parse the amount, reject text that is not a long (empty or too many
     * digits) and any amount of zero or less, then send. type.ordinal() is what gets sent, so
     * reordering BetType's constants changes the number every bet carries.
     */
    private void sendBetPacketToServer(RouletteBlockEntity.BetType type, int value) {
        // Clearing first removes an earlier alert as soon as a new bet is tried, including one
        // that succeeds.
        this.alertTimer = 0;
        String text = this.betInput.method_1882();
        long betAmount;

        try {
            // Both "" and "99999999999999999999" throw here and end in the incorrect_number alert.
            betAmount = Long.parseLong(text);
        } catch (NumberFormatException e) {
            showAlert(class_2561.method_43471("ludka.screen.incorrect_number").getString());
            return;
        }

        if (betAmount <= 0) {
            showAlert(class_2561.method_43471("ludka.screen.bet_zero").getString());
            return;
        }

        ludkaCommon.COMMON_PLATFORM.sendBetPacket(this.blockPos, type.ordinal(), value, betAmount);
    }

    @Override
    public void method_25419() {
        if (this.field_22787 != null) {
            // Restores the saved type, or field_26664 when none was captured because method_25426
            // returned early.
            this.field_22787.field_1690.method_31043(this.oldCameraType != null ? this.oldCameraType : class_5498.field_26664);
        }
        super.method_25419();
    }

    @Override
    public boolean method_25404(class_11908 event) {
        // E and Escape both go through method_25419, so the camera is restored on either key;
        // returning true keeps super from handling them.
        if (event.comp_4795() == GLFW.GLFW_KEY_E || event.comp_4795() == GLFW.GLFW_KEY_ESCAPE) {
            this.method_25419();
            return true;
        }
        return super.method_25404(event);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
