/*
 * Runs client mod entrypoints inside the client's main method. For each class named in a
 * comma-separated system property, in listed order, it creates an instance and calls its
 * onInitializeClient method by reflection.
 */
package me.judge.fabricshim.mixin;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import net.minecraft.client.main.Main;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Main.class)
public class FabricLoadingShimClientMixin {

    /**
     * Fires just after RenderSystem.beginInitialization returns, and matches target names unmapped
     * because remap is off.
     */
    @Inject(
            method = "main",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/mojang/blaze3d/systems/RenderSystem;beginInitialization()V",
                    shift = At.Shift.AFTER
            ),
            remap = false
    )
    private static void startClientMods(String[] args, CallbackInfo ci) throws Exception{
        // The property must be set, since split is called on its value, and entries are not
        // trimmed. Any exception from loading, constructing or invoking propagates out of main.
        for (String clazzName : System.getProperty("fabric.entrypoints.client").split(",")) {
            // load client class
            Class<?> clazz = Main.class.getClassLoader().loadClass(clazzName);
            Constructor constructor = clazz.getConstructor();
            Object modObj = constructor.newInstance();
            Method initClient = clazz.getMethod("onInitializeClient");
            initClient.invoke(modObj);
        }
    }
}
