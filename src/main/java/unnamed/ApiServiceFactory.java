package unnamed;

import com.google.gson.Gson;

import de.galveno.FussballDE.MainActivity;

import java.lang.reflect.Proxy;
import java.lang.reflect.TypeVariable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Objects;

/**
 * Builds the WarningNoticeApi proxy once, when the class is loaded. Any exception here fails the
 * static initializer and leaves the class unusable.
 */
public abstract class ApiServiceFactory {
    public static final WarningNoticeApi service;

    static {
        ClientBuilder clientBuilder = new ClientBuilder();
        ApiInterceptor interceptor = new ApiInterceptor(1);
        clientBuilder.interceptors.add(interceptor);
        ApiClient client = new ApiClient(clientBuilder);
        ArrayList converterFactories = new ArrayList();
        ArrayList callAdapterFactories = new ArrayList();
        // MainActivity.instance and the environment base URL must already be set when this class
        // is first used.
        NetworkRequester requester = NetworkRequester.getInstance(MainActivity.instance);
        requester.getClass();
        String baseUrl = NetworkRequester.environment.baseUrl;
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        HttpUrlBuilder builder = new HttpUrlBuilder(0);
        builder.parse(null, baseUrl);
        HttpUrlValue url = builder.build();
        ArrayList pathSegments = url.pathSegments;
        // Relative endpoint paths resolve against the base URL, so it must end in a slash. A path
        // ending in a slash has an empty last segment.
        boolean isDirectory = "".equals(pathSegments.get(pathSegments.size() - 1));
        if (isDirectory) {
            Gson gson = new Gson();
            JsonConverterFactory jsonConverterFactory = new JsonConverterFactory(gson);
            converterFactories.add(jsonConverterFactory);
            CallbackExecutor defaultCallbackExecutor = PlatformHolder.executor;
            Platform platform = PlatformHolder.platform;
            // The caller's call adapter factories, none here, come before the platform defaults.
            ArrayList factories = new ArrayList(callAdapterFactories);
            List defaultCallAdapterFactories = platform.defaultCallAdapterFactories(defaultCallbackExecutor);
            factories.addAll(defaultCallAdapterFactories);
            List defaultConverterFactories = platform.defaultConverterFactories();
            int size2 = defaultConverterFactories.size();
            int size1 = converterFactories.size();
            // Capacity for the built-in converter, the Gson factory and the platform defaults.
            // With two defaults that is 1 + 1 + 2 = 4.
            size1 = size1 + 1 + size2;
            ArrayList converterList = new ArrayList(size1);
            BuiltInConverter builtInConverter = new BuiltInConverter(0);
            // The list keeps the built-in converter first, then Gson, then the platform defaults.
            converterList.add(builtInConverter);
            converterList.addAll(converterFactories);
            converterList.addAll(defaultConverterFactories);
            // Both lists are wrapped as unmodifiable before they are handed on.
            List converterList2 = Collections.unmodifiableList(converterList);
            List factories2 = Collections.unmodifiableList(factories);
            defaultCallAdapterFactories.size();
            Retrofit retrofit = new Retrofit(client, url, converterList2, factories2, defaultCallbackExecutor);
            if (WarningNoticeApi.class.isInterface()) {
                // Breadth-first walk over the interface and every interface it extends. A type
                // parameter on any of them is rejected with a message naming both types.
                Deque table = new ArrayDeque(1);
                table.add(WarningNoticeApi.class);
                while (true) {
                    boolean empty = table.isEmpty();
                    if (empty) break;
                    Class c = (Class) table.removeFirst();
                    TypeVariable[] tvs = c.getTypeParameters();
                    int numTvs = tvs.length;
                    boolean isParameterized = numTvs != 0;
                    if (isParameterized) {
                        StringBuilder builder2 = new StringBuilder();
                        builder2.append("Type parameters are unsupported on ");
                        String name = c.getName();
                        builder2.append(name);
                        Class base = WarningNoticeApi.class;
                        if (c != base) {
                            StringBuilder builder3 = new StringBuilder();
                            builder3.append(" which is an interface of ");
                            String superName = base.getName();
                            builder3.append(superName);
                            String extra = builder3.toString();
                            builder2.append(extra);
                        }
                        String message = builder2.toString();
                        throw new IllegalArgumentException(message);
                    }
                    Class[] interfaces = c.getInterfaces();
                    Collections.addAll(table, interfaces);
                }
                ServiceInvocationHandler handler = new ServiceInvocationHandler(retrofit);
                ClassLoader classLoader = WarningNoticeApi.class.getClassLoader();
                Class[] interfaces2 = new Class[]{WarningNoticeApi.class};
                // Every method call on the service goes through the handler.
                Object instance = Proxy.newProxyInstance(classLoader, interfaces2, handler);
                service = (WarningNoticeApi) instance;
            } else {
                String msg = "API declarations must be interfaces.";
                throw new IllegalArgumentException(msg);
            }
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("baseUrl must end in /: ");
            sb.append(url);
            String message = sb.toString();
            throw new IllegalArgumentException(message);
        }
    }
}
