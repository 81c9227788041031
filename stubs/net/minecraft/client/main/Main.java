// Stand-in for Minecraft's client main with the mixins applied.
package net.minecraft.client.main;

import com.mojang.blaze3d.systems.RenderSystem;
import me.judge.fabricshim.mixin.FabricLoadingShimClientMixin;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Main {
    /**
     * Unlike Minecraft's client main, parses no arguments and starts no game.
     */
    public static void main(String[] args) throws Exception {
        RenderSystem.beginInitialization();
        var handler = FabricLoadingShimClientMixin.class.getDeclaredMethod("startClientMods", String[].class, CallbackInfo.class);
        handler.setAccessible(true);
        handler.invoke(null, args, new CallbackInfo("main", false));
    }
}
