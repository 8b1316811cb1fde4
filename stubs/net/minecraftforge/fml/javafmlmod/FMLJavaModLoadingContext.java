// Forge stand-in.
package net.minecraftforge.fml.javafmlmod;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class FMLJavaModLoadingContext {
	private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
	private final List<Object> listeners = new ArrayList<>();
	private final IEventBus modEventBus = new IEventBus() {
		@Override
		public void register(Object target) {
			listeners.add(target);
		}

		@Override
		public void post(Event event) {
			for (Object target : listeners)
				for (Method method : target.getClass().getMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1
							&& method.getParameterTypes()[0].isInstance(event) && (!(event instanceof GenericEvent)
									|| ((ParameterizedType) method.getGenericParameterTypes()[0]).getActualTypeArguments()[0]
											.equals(((GenericEvent<?>) event).getGenericType())))
						try {
							method.invoke(target, event);
						} catch (ReflectiveOperationException e) {
							throw new RuntimeException(e);
						}
		}
	};

	/**
	 * Always returns one shared context in this stub, whereas Forge returns the context of the mod
	 * currently loading.
	 */
	public static FMLJavaModLoadingContext get() {
		return INSTANCE;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}
}
