/*
 * Stores a dummy cell's link to its main roulette block and carries it to disk and to clients.
 * setMainPos records the link and pushes an update. The write and read methods save the link as
 * three integer keys. The update packet and the initial chunk data send the same keys to clients,
 * so client-side dummies can forward clicks.
 */
package com.teltavel.ludka.block.entity;

import com.teltavel.ludka.registry.BlockEntityRegistry;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class RouletteDummyBlockEntity extends class_2586 {

    /**
     * Null until linked or loaded; callers must handle null, as RouletteDummyBlock does.
     */
    private class_2338 mainPos;

    public RouletteDummyBlockEntity(class_2338 pos, class_2680 blockState) {
        super(BlockEntityRegistry.ROULETTE_DUMMY.get(), pos, blockState);
    }

    // Command used by the server during placement to link this block to the main controller
    public void setMainPos(class_2338 mainPos) {
        this.mainPos = mainPos;
        this.method_5431();

        // Send a block update so clients receive the link
        if (this.field_11863 != null && !this.field_11863.method_8608()) {
            // Skipped before the entity has a level and on the client, where the link arrives by
            // packet instead.
            this.field_11863.method_8413(this.method_11016(), this.method_11010(), this.method_11010(), 3);
        }
    }

    public class_2338 getMainPos() {
        return mainPos;
    }

    // --- Data Sync: Passing the Main Controller's location to the client ---

    @Override
    protected void method_11007(class_11372 output) {
        super.method_11007(output);
        if (mainPos != null) {
            output.method_71465("MainX", mainPos.method_10263());
            output.method_71465("MainY", mainPos.method_10264());
            output.method_71465("MainZ", mainPos.method_10260());
        }
    }

    @Override
    protected void method_11014(class_11368 input) {
        super.method_11014(input);
        // The link is restored only when all three coordinates are present; otherwise mainPos
        // keeps its current value.
        input.method_71439("MainX").ifPresent(x ->
                input.method_71439("MainY").ifPresent(y ->
                        input.method_71439("MainZ").ifPresent(z ->
                                mainPos = new class_2338(x, y, z))));
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override

    public class_2487 method_16887(class_7225.class_7874 registries) {
        // Mirrors method_11007 with the same keys, so a client receiving this data sees the same
        // link as the saved form.
        class_2487 tag = super.method_16887(registries);
        if (mainPos != null) {
            tag.method_10569("MainX", mainPos.method_10263());
            tag.method_10569("MainY", mainPos.method_10264());
            tag.method_10569("MainZ", mainPos.method_10260());
        }
        return tag;
    }

}
