// Stand-in for the game and Forge's loader: loads the mod as Forge does, then takes a player's commands from standard input.
package net.minecraftforge.standin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.Tag;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class Launcher {
    private static final List<IForgeRegistry<?>> REGISTRIES = Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.TILE_ENTITIES, ForgeRegistries.CONTAINERS);
    public final World world;
    public final ServerPlayerEntity player = new ServerPlayerEntity();
    private final String modId;

    private Launcher(World world, String modId) {
        this.world = world;
        this.modId = modId;
    }

    // Options: --server for a dedicated server, --gameDir <folder> (default run).
    public static void main(String[] args) throws Exception {
        List<String> options = Arrays.asList(args);
        int gameDir = options.indexOf("--gameDir");
        Launcher game = start(Paths.get(gameDir < 0 ? "run" : args[gameDir + 1]), options.contains("--server"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; )
            if (!line.trim().isEmpty()) System.out.print("> " + line.trim() + "\n" + game.run(line));
    }

    public static Launcher start(Path gameDir, boolean server) throws Exception {
        FMLEnvironment.dist = server ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        FMLPaths.setup(gameDir);
        URL modsToml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
        if (modsToml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
        List<Config> mods = new TomlParser().parse(modsToml).get("mods");
        // Only the first mod of mods.toml is loaded; Forge loads every mod the file lists.
        String modId = mods.get(0).get("modId");
        Path modRoot = Paths.get(modsToml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        for (String file : files(modRoot).keySet())
            if (file.endsWith(".class")) classes.add(Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, Launcher.class.getClassLoader()));
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));

        ModLoadingContext.get().setActiveNamespace(modId);
        modClass.getConstructor().newInstance();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)))
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        // Only vanilla items are registered; vanilla blocks, tile types and container types are
        // not, unlike the game.
        for (Field vanilla : Items.class.getFields()) ForgeRegistries.ITEMS.register((Item) vanilla.get(null));
        for (IForgeRegistry<?> registry : REGISTRIES) {
            modBus.post(new RegistryEvent.Register<>(registry));
            fillObjectHolders(classes);
            System.out.println(registry.getRegistrySuperType().getSimpleName() + ": " + registry.getValues().stream()
                    .map(entry -> entry.getRegistryName().toString()).filter(name -> name.startsWith(modId + ":")).collect(Collectors.joining(", ")));
        }
        // Every config type loads here, from the config folder; Forge loads CLIENT configs only on
        // a client, and SERVER configs per world from its serverconfig folder when the server
        // starts.
        for (ModConfig config : ModLoadingContext.get().configs) {
            Path file = FMLPaths.CONFIGDIR.get().resolve(config.fileName);
            Files.createDirectories(file.getParent());
            config.spec.load(file);
            System.out.println("config: " + file);
        }
        // These setup events are posted in turn on this thread; Forge dispatches them to mods in
        // parallel.
        modBus.post(new FMLCommonSetupEvent());
        // A dedicated server gets no side setup event here; Forge posts
        // FMLDedicatedServerSetupEvent.
        if (!server) modBus.post(new FMLClientSetupEvent());
        modBus.post(new InterModProcessEvent());
        modBus.post(new FMLLoadCompleteEvent());

        RecipeManager recipes = loadData(server);
        Launcher game = new Launcher(new World(false, recipes), modId);
        if (!server) new Minecraft(new ClientWorld(recipes));
        // Posted at start on the client too; there the game fires it only when a world's
        // integrated server starts.
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
        return game;
    }

    private static void fillObjectHolders(List<Class<?>> classes) throws IllegalAccessException {
        for (Class<?> c : classes)
            for (Field field : c.getDeclaredFields()) {
                ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
                if (holder == null || !Modifier.isStatic(field.getModifiers())) continue;
                for (IForgeRegistry<?> registry : REGISTRIES) {
                    Object value = registry.getValue(new ResourceLocation(holder.value()));
                    if (field.getType().isInstance(value)) {
                        field.setAccessible(true);
                        field.set(null, value);
                    }
                }
            }
    }

    // Tags, then recipes, from data/<ns>/ on the class path; on the client, the languages from assets/<ns>/lang/.
    private static RecipeManager loadData(boolean server) throws Exception {
        Map<String, Path> data = resources("data");
        Map<ResourceLocation, List<Item>> tags = new HashMap<>();
        RecipeManager recipes = new RecipeManager();
        for (Map.Entry<String, Path> file : data.entrySet()) {
            String[] parts = file.getKey().split("/", 4);
            // Only item tags are read, and an entry naming another tag (#ns:name), which the game
            // expands, fails in item() here.
            if (parts.length == 4 && parts[1].equals("tags") && parts[2].equals("items"))
                for (JsonElement value : json(file.getValue()).getAsJsonArray("values"))
                    tags.computeIfAbsent(new ResourceLocation(parts[0], parts[3].replace(".json", "")), name -> new ArrayList<>()).add(item(value.getAsString()));
        }
        tags.forEach((name, items) -> ItemTags.func_199903_a().register(name, new Tag<>(items)));
        for (Map.Entry<String, Path> file : data.entrySet())
            if (file.getKey().split("/")[1].equals("recipes")) recipes.load(json(file.getValue()));
        // Only en_us files are read; the game also loads the selected language over them.
        if (!server)
            for (Map.Entry<String, Path> file : resources("assets").entrySet())
                if (file.getKey().endsWith("/lang/en_us.json"))
                    json(file.getValue()).entrySet().forEach(entry -> I18n.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
        return recipes;
    }

    private static JsonObject json(Path file) throws Exception {
        return new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static Map<String, Path> resources(String folder) throws Exception {
        Map<String, Path> found = new TreeMap<>();
        for (Enumeration<URL> roots = Launcher.class.getClassLoader().getResources(folder); roots.hasMoreElements(); )
            found.putAll(files(Paths.get(roots.nextElement().toURI())));
        return found;
    }

    private static Map<String, Path> files(Path root) throws Exception {
        try (Stream<Path> walk = Files.walk(root)) {
            return walk.filter(Files::isRegularFile).collect(Collectors.toMap(file -> root.relativize(file).toString().replace('\\', '/'), file -> file));
        }
    }

    // Runs one command and gives back what it printed; a wrong command says so and the game goes on.
    public String run(String line) {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(printed, true));
        try {
            execute(line.trim().split("\\s+"));
        } catch (RuntimeException e) {
            System.out.println("error: " + (e.getMessage() != null ? e.getMessage() : e.toString()));
        } finally {
            System.setOut(console);
        }
        return printed.toString();
    }

    private void execute(String[] args) {
        switch (args[0]) {
            case "place": {
                Block block = ForgeRegistries.BLOCKS.getValue(name(arg(args, 1)));
                if (block == null) throw new IllegalArgumentException("Unknown block " + args[1]);
                BlockState state = block.func_196258_a(new BlockItemUseContext(args.length > 5 ? Direction.valueOf(args[5].toUpperCase()) : Direction.NORTH));
                world.func_175656_a(pos(args), state);
                System.out.println("placed " + state);
                break;
            }
            case "use": {
                BlockPos pos = pos(args);
                BlockState state = world.func_180495_p(pos);
                if (state == null) throw new IllegalArgumentException("No block at " + pos);
                syncClient(pos);
                player.openContainer = null;
                // The hit result is null here, where the game passes the clicked face and point.
                Object result = state.func_177230_c().func_225533_a_(state, world, pos, player, Hand.MAIN_HAND, null);
                System.out.println(player.openContainer == null ? "nothing opened (" + result + ")"
                        : "opened " + player.openContainer.func_216957_a().getRegistryName() + ", window " + player.openContainer.windowId);
                break;
            }
            case "shift": {
                Container container = player.openContainer;
                if (container == null) throw new IllegalArgumentException("No container is open");
                int slot = number(arg(args, 1));
                if (slot < 0 || slot >= container.field_75151_b.size()) throw new IllegalArgumentException("No slot " + slot);
                ItemStack moved = container.func_82846_b(player, slot);
                System.out.println(moved == null || moved.func_190926_b() ? "nothing moved" : "shift-clicked " + moved);
                for (int i = 0; i < container.field_75151_b.size(); i++)
                    if (container.field_75151_b.get(i).func_75216_d()) System.out.println("slot " + i + ": " + container.field_75151_b.get(i).func_75211_c());
                break;
            }
            case "give": {
                ItemStack stack = new ItemStack(item(arg(args, 1)), number(arg(args, 2)));
                for (int pass = 0; pass < 2; pass++)
                    for (int slot = 0; slot < 36 && !stack.func_190926_b(); slot++) {
                        ItemStack held = player.field_71071_by.func_70301_a(slot);
                        // Merging checks item only; the game's inventory also requires equal NBT
                        // and tries the selected hotbar and offhand stacks first.
                        if (pass == 0 && held.func_77969_a(stack)) {
                            int added = Math.min(stack.func_190916_E(), held.func_77976_d() - held.func_190916_E());
                            held.func_190917_f(added);
                            stack.func_190918_g(added);
                        } else if (pass == 1 && held.func_190926_b()) {
                            ItemStack put = stack.func_77946_l();
                            put.func_190920_e(Math.min(put.func_190916_E(), put.func_77976_d()));
                            stack.func_190918_g(put.func_190916_E());
                            player.field_71071_by.func_70299_a(slot, put);
                        }
                    }
                for (int slot = 0; slot < 36; slot++)
                    if (!player.field_71071_by.func_70301_a(slot).func_190926_b()) System.out.println("inventory slot " + slot + ": " + player.field_71071_by.func_70301_a(slot));
                break;
            }
            case "insert": {
                IItemHandler items = capability(args, CapabilityItemHandler.ITEM_HANDLER_CAPABILITY);
                ItemStack offered = new ItemStack(item(arg(args, 5)), number(arg(args, 6)));
                ItemStack rest = items.insertItem(number(arg(args, 4)), offered, false);
                System.out.println("inserted " + (offered.func_190916_E() - rest.func_190916_E()) + ", " + rest.func_190916_E() + " left over");
                break;
            }
            case "extract": {
                IItemHandler items = capability(args, CapabilityItemHandler.ITEM_HANDLER_CAPABILITY);
                ItemStack taken = items.extractItem(number(arg(args, 4)), number(arg(args, 5)), false);
                System.out.println(taken.func_190926_b() ? "extracted nothing" : "extracted " + taken);
                break;
            }
            case "energy": {
                IEnergyStorage energy = capability(args, CapabilityEnergy.ENERGY);
                int received = energy.receiveEnergy(number(arg(args, 4)), false);
                System.out.println("received " + received + ", stored " + energy.getEnergyStored());
                break;
            }
            case "tick": {
                int ticks = args.length > 1 ? number(args[1]) : 1;
                for (int i = 0; i < ticks; i++) world.tick();
                System.out.println("ticked " + ticks);
                break;
            }
            case "time": {
                if (!Arrays.asList("day", "night").contains(arg(args, 1))) throw new IllegalArgumentException("time day|night");
                world.setDayTime(args[1].equals("day") ? 1000 : 13000);
                System.out.println("time is " + args[1]);
                break;
            }
            case "show": {
                BlockPos pos = pos(args);
                BlockState state = world.func_180495_p(pos);
                TileEntity tile = world.func_175625_s(pos);
                System.out.println("block " + state);
                System.out.println("tile " + (tile == null ? "none" : tile.func_189515_b(new CompoundNBT())));
                break;
            }
            case "worldgen":
                for (Biome biome : Biome.field_201870_ab) {
                    System.out.println(biome.name + ":");
                    biome.func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES).forEach(feature -> System.out.println("  " + feature));
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown command " + args[0] + "; commands: place, use, shift, give, insert, extract, energy, tick, time, show, worldgen");
        }
    }

    // The client's world gets the block and the tile's update packet, as the server sends them.
    private void syncClient(BlockPos pos) {
        Minecraft client = Minecraft.func_71410_x();
        if (client == null) return;
        client.field_71441_e.func_175656_a(pos, world.func_180495_p(pos));
        TileEntity tile = world.func_175625_s(pos), clientTile = client.field_71441_e.func_175625_s(pos);
        SUpdateTileEntityPacket packet = tile == null ? null : tile.func_189518_D_();
        // The game passes the network manager where this passes null.
        if (packet != null && clientTile != null) clientTile.onDataPacket(null, packet);
    }

    private <T> T capability(String[] args, Capability<T> capability) {
        BlockPos pos = pos(args);
        TileEntity tile = world.func_175625_s(pos);
        if (tile == null) throw new IllegalArgumentException("No tile at " + pos);
        T handler = tile.getCapability(capability, null).orElse(null);
        if (handler == null) throw new IllegalArgumentException("The tile at " + pos + " has no such capability");
        return handler;
    }

    private static Item item(String name) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
        if (item == null) throw new IllegalArgumentException("Unknown item " + name);
        return item;
    }

    private ResourceLocation name(String name) { return name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(modId, name); }

    // The position follows the command, or the block name for place.
    private static BlockPos pos(String[] args) {
        int first = args[0].equals("place") ? 2 : 1;
        return new BlockPos(number(arg(args, first)), number(arg(args, first + 1)), number(arg(args, first + 2)));
    }

    private static String arg(String[] args, int index) {
        if (index >= args.length) throw new IllegalArgumentException("Missing argument " + index + " of " + args[0]);
        return args[index];
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Not a number: " + text);
        }
    }
}
