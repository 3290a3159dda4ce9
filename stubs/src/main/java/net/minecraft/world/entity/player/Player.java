// Stand-in for the host's Player: hands, an inventory, the messages sent to it, and the menu and screen it has open.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final Inventory inventory = new Inventory(this);
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    /** Every message sent to this player, in order. */
    public final List<Component> messages = new ArrayList<>();
    /** The menu open on the server, and the screen the client shows for it. */
    public AbstractContainerMenu containerMenu;
    public AbstractContainerScreen<?> screen;
    private int containerCounter;

    public Player(Level level) {
        super(level);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    public void sendSystemMessage(Component message) {
        messages.add(message);
    }

    /**
     * The server's menu from the provider; the client's from the menu type's factory, reading the
     * position written here, with the screen registered for that type.
     */
    public void openMenu(MenuProvider provider, BlockPos pos) {
        int id = ++containerCounter;
        containerMenu = provider.createMenu(id, inventory, this);
        FriendlyByteBuf buf = new FriendlyByteBuf().writeBlockPos(pos);
        screen = MenuScreens.create(containerMenu.getType(), id, inventory, buf, provider.getDisplayName());
    }
}
