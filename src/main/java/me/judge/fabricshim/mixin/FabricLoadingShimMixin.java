/*
 * Runs server mod entrypoints inside the dedicated server's main method. For each class named in a
 * comma-separated environment variable, in listed order, it creates an instance and calls its
 * onInitialize method by reflection.
 */
package me.judge.fabricshim.mixin;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import net.minecraft.server.Main;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Main.class)
public class FabricLoadingShimMixin {

    /**
     * Fires just before the level storage summary is read, and matches target names unmapped
     * because remap is off.
     */
    @Inject(
            method = "main",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/level/storage/LevelStorageSource$LevelStorageAccess;getSummary()Lnet/minecraft/world/level/storage/LevelSummary;",
                    shift = At.Shift.BEFORE
            ),
            remap = false
    )
    private static void startServerMods(String[] args, CallbackInfo ci) throws Exception {
        // Reads an environment variable, not a system property as the client hook does, and it
        // must be set for split to run.
        for (String clazzName : System.getenv("fabric.entrypoints").split(",")) {
            // load mod entrypoint class
            Class<?> clazz = Main.class.getClassLoader().loadClass(clazzName);
            Constructor constructor = clazz.getConstructor();
            Object modObj = constructor.newInstance();
            Method initialize = clazz.getMethod("onInitialize");
            initialize.invoke(modObj);
        }
    }
}
