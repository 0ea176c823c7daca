/*
 * Builds the chips command tree on the given dispatcher, with balance, give, take and set
 * branches. Each branch reads its arguments, calls the shared ludkaCommon.COMMON_PLATFORM balance
 * methods and sends a translatable feedback message back to the command source. The permission
 * check on the root node gates every branch, so a source that fails it cannot reach any
 * subcommand. All balance arithmetic happens in the platform; the command only picks the sign of
 * the change and the lowest amount it accepts.
 */
package com.teltavel.ludka.command;

import com.teltavel.ludka.ludkaCommon;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.LongArgumentType;

import net.minecraft.class_12099;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class ChipsCommand {
    /**
     * Builds the whole tree in one register call, so each then branch hangs off the chips literal
     * and shares the root's permission check.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("chips")
                .requires(cs -> cs.method_75037().hasPermission(class_12099.field_63211))
                .then(class_2170.method_9247("balance")
                        .executes(ctx -> {
                            // With no target argument, the balance shown is the caller's own, so
                            // this form needs a source that resolves to a player.
                            class_3222 player = ctx.getSource().method_9207();
                            long balance = ludkaCommon.COMMON_PLATFORM.getBalance(player);
                            ctx.getSource().method_9226(() -> class_2561.method_43469("ludka.commands.balance", balance), false);
                            // Returning 1 reports one successful execution to Brigadier.
                            return 1;
                        })
                        .then(class_2170.method_9244("target", class_2186.method_9305())
                                .requires(cs -> cs.method_75037().hasPermission(class_12099.field_63211))
                                .executes(ctx -> {
                                    class_3222 target = class_2186.method_9315(ctx, "target");
                                    long balance = ludkaCommon.COMMON_PLATFORM.getBalance(target);
                                    ctx.getSource().method_9226(() -> class_2561.method_43469("ludka.commands.balance_other", target.method_5820(), balance), false);
                                    return 1;
                                })
                        )
                )
                .then(class_2170.method_9247("give")
                        .then(class_2170.method_9244("player", class_2186.method_9305())
                                .then(class_2170.method_9244("amount", LongArgumentType.longArg(1))
                                        .executes(ctx -> {
                                            class_3222 player = class_2186.method_9315(ctx, "player");
                                            long amount = LongArgumentType.getLong(ctx, "amount");
                                            ludkaCommon.COMMON_PLATFORM.addBalance(player, amount);
                                            ctx.getSource().method_9226(() -> class_2561.method_43469("ludka.commands.give", amount, player.method_5820()), true);
                                            return 1;
                                        })
                                )
                        )
                )
                .then(class_2170.method_9247("take")
                        .then(class_2170.method_9244("player", class_2186.method_9305())
                                .then(class_2170.method_9244("amount", LongArgumentType.longArg(1))
                                        .executes(ctx -> {
                                            class_3222 player = class_2186.method_9315(ctx, "player");
                                            long amount = LongArgumentType.getLong(ctx, "amount");
                                            // Take reuses addBalance with the amount negated, so
                                            // take 50 becomes addBalance(player, -50). Because
                                            // longArg(1) keeps the amount at 1 or more, the
                                            // negation never overflows. Whether the result may
                                            // drop below zero is up to the platform.
                                            ludkaCommon.COMMON_PLATFORM.addBalance(player, -amount);
                                            ctx.getSource().method_9226(() -> class_2561.method_43469("ludka.commands.take", amount, player.method_5820()), true);
                                            return 1;
                                        })
                                )
                        )
                )
                .then(class_2170.method_9247("set")
                        .then(class_2170.method_9244("player", class_2186.method_9305())
                                .then(class_2170.method_9244("amount", LongArgumentType.longArg(0))
                                        .executes(ctx -> {
                                            class_3222 player = class_2186.method_9315(ctx, "player");
                                            long amount = LongArgumentType.getLong(ctx, "amount");
                                            ludkaCommon.COMMON_PLATFORM.setBalance(player, amount);
                                            ctx.getSource().method_9226(() -> class_2561.method_43469("ludka.commands.set", player.method_5820(), amount), true);
                                            return 1;
                                        })
                                )
                        )
                )
        );
    }
}
