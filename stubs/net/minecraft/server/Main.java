// Stand-in for Minecraft's server main with the mixins applied.
package net.minecraft.server;

import me.judge.fabricshim.mixin.FabricLoadingShimMixin;
import net.minecraft.world.level.storage.LevelStorageSource;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Main {
    /**
     * Unlike Minecraft's server main, sets up no server; only the mod hook and getSummary run.
     */
    public static void main(String[] args) throws Exception {
        var handler = FabricLoadingShimMixin.class.getDeclaredMethod("startServerMods", String[].class, CallbackInfo.class);
        handler.setAccessible(true);
        handler.invoke(null, args, new CallbackInfo("main", false));
        new LevelStorageSource.LevelStorageAccess().getSummary();
    }
}
