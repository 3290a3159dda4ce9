// Stand-in for the host's ServerLevel: the level that ticks, lists its entities and players, and sends particles.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class ServerLevel extends Level {
    public ServerLevel(long seed) {
        super(RandomSource.create(seed));
    }

    public Iterable<Entity> getAllEntities() {
        return List.copyOf(entities);
    }

    public List<Player> players() {
        return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
    }

    /** No client draws particles here; the count sent is returned. */
    public int sendParticles(BlockParticleOption particle, double x, double y, double z,
                             int count, double xDist, double yDist, double zDist, double speed) {
        return count;
    }

    /** One game tick: each block entity's ticker from its block, then LevelTickEvent.Post on the game bus. */
    @SuppressWarnings("unchecked")
    public void tick() {
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            if (getBlockEntity(blockEntity.getBlockPos()) != blockEntity) continue;
            BlockState state = getBlockState(blockEntity.getBlockPos());
            BlockEntityTicker<BlockEntity> ticker = ((BaseEntityBlock) state.getBlock())
                    .getTicker(this, state, (BlockEntityType<BlockEntity>) blockEntity.getType());
            if (ticker != null) ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
        }
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
    }
}
