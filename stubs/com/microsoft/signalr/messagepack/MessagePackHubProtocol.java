// Stand-in for signalr-messagepack: the SignalR MessagePack hub protocol written with msgpack-core; binds arguments by constructor @JsonProperty names or fields.
package com.microsoft.signalr.messagepack;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.microsoft.signalr.CancelInvocationMessage;
import com.microsoft.signalr.CloseMessage;
import com.microsoft.signalr.CompletionMessage;
import com.microsoft.signalr.HubMessage;
import com.microsoft.signalr.HubProtocol;
import com.microsoft.signalr.InvocationBinder;
import com.microsoft.signalr.InvocationBindingFailureMessage;
import com.microsoft.signalr.InvocationMessage;
import com.microsoft.signalr.PingMessage;
import com.microsoft.signalr.StreamBindingFailureMessage;
import com.microsoft.signalr.StreamInvocationMessage;
import com.microsoft.signalr.StreamItem;

import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageUnpacker;
import org.msgpack.value.Value;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MessagePackHubProtocol implements HubProtocol {
    private static final int INVOCATION = 1, STREAM_ITEM = 2, COMPLETION = 3, STREAM_INVOCATION = 4,
            CANCEL_INVOCATION = 5, PING = 6, CLOSE = 7;
    private static final int ERROR_RESULT = 1, VOID_RESULT = 2, NON_VOID_RESULT = 3;

    @Override
    public String getName() {
        return "messagepack";
    }

    @Override
    public int getVersion() {
        return 1;
    }

    /** Messages are each preceded by their length as a 7-bit varint. */
    @Override
    public List<HubMessage> parseMessages(ByteBuffer payload, InvocationBinder binder) {
        List<HubMessage> messages = new ArrayList<>();
        while (payload.hasRemaining()) {
            int length = 0, shift = 0;
            byte b;
            do {
                b = payload.get();
                length |= (b & 0x7f) << shift;
                shift += 7;
            } while ((b & 0x80) != 0 && shift < 35);
            byte[] bytes = new byte[length];
            payload.get(bytes);
            try (MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(bytes)) {
                HubMessage message = parseMessage(unpacker, binder);
                if (message != null) messages.add(message);
            } catch (Exception e) {
                throw new RuntimeException("Error reading MessagePack message", e);
            }
        }
        return messages;
    }

    private HubMessage parseMessage(MessageUnpacker unpacker, InvocationBinder binder) throws Exception {
        int itemCount = unpacker.unpackArrayHeader();
        int type = unpacker.unpackInt();
        switch (type) {
            case INVOCATION:
            case STREAM_INVOCATION: {
                Map<String, String> headers = readHeaders(unpacker);
                String invocationId = readNullableString(unpacker);
                String target = unpacker.unpackString();
                int argCount = unpacker.unpackArrayHeader();
                Value[] rawArgs = new Value[argCount];
                for (int i = 0; i < argCount; i++) rawArgs[i] = unpacker.unpackValue();
                List<String> streamIds = null;
                if (itemCount > 5) {
                    streamIds = new ArrayList<>();
                    int n = unpacker.unpackArrayHeader();
                    for (int i = 0; i < n; i++) streamIds.add(unpacker.unpackString());
                }
                Object[] args;
                try {
                    List<Type> types = binder.getParameterTypes(target);
                    if (types.size() != argCount) throw new RuntimeException("Invocation provides " + argCount + " argument(s) but target expects " + types.size() + ".");
                    args = new Object[argCount];
                    for (int i = 0; i < argCount; i++) args[i] = convert(rawArgs[i], types.get(i));
                } catch (Exception e) {
                    return new InvocationBindingFailureMessage(invocationId, target, e);
                }
                return type == INVOCATION
                        ? new InvocationMessage(headers, invocationId, target, args, streamIds)
                        : new StreamInvocationMessage(headers, invocationId, target, args, streamIds);
            }
            case STREAM_ITEM: {
                Map<String, String> headers = readHeaders(unpacker);
                String invocationId = unpacker.unpackString();
                Value raw = unpacker.unpackValue();
                try {
                    return new StreamItem(headers, invocationId, convert(raw, binder.getReturnType(invocationId)));
                } catch (Exception e) {
                    return new StreamBindingFailureMessage(invocationId, e);
                }
            }
            case COMPLETION: {
                Map<String, String> headers = readHeaders(unpacker);
                String invocationId = unpacker.unpackString();
                int resultKind = unpacker.unpackInt();
                String error = null;
                Object result = null;
                if (resultKind == ERROR_RESULT) {
                    error = unpacker.unpackString();
                } else if (resultKind == NON_VOID_RESULT) {
                    result = convert(unpacker.unpackValue(), binder.getReturnType(invocationId));
                }
                return new CompletionMessage(headers, invocationId, result, error);
            }
            case CANCEL_INVOCATION:
                return new CancelInvocationMessage(readHeaders(unpacker), unpacker.unpackString());
            case PING:
                return PingMessage.getInstance();
            case CLOSE: {
                String error = readNullableString(unpacker);
                boolean allowReconnect = itemCount > 2 && unpacker.unpackBoolean();
                return new CloseMessage(error, allowReconnect);
            }
            default:
                return null;
        }
    }

    private static String readNullableString(MessageUnpacker unpacker) throws IOException {
        if (unpacker.tryUnpackNil()) return null;
        return unpacker.unpackString();
    }

    private static Map<String, String> readHeaders(MessageUnpacker unpacker) throws IOException {
        int n = unpacker.unpackMapHeader();
        if (n == 0) return null;
        Map<String, String> headers = new HashMap<>();
        for (int i = 0; i < n; i++) headers.put(unpacker.unpackString(), unpacker.unpackString());
        return headers;
    }

    @Override
    public ByteBuffer writeMessage(HubMessage message) {
        try (MessageBufferPacker packer = MessagePack.newDefaultBufferPacker()) {
            switch (message.getMessageType()) {
                case INVOCATION:
                case STREAM_INVOCATION: {
                    InvocationMessage m = (InvocationMessage) message;
                    packer.packArrayHeader(6);
                    packer.packInt(message instanceof StreamInvocationMessage ? STREAM_INVOCATION : INVOCATION);
                    writeHeaders(packer, m.getHeaders());
                    writeNullableString(packer, m.getInvocationId());
                    packer.packString(m.getTarget());
                    Object[] args = m.getArguments() == null ? new Object[0] : m.getArguments();
                    packer.packArrayHeader(args.length);
                    for (Object arg : args) pack(packer, arg);
                    Collection<String> streamIds = m.getStreamIds();
                    packer.packArrayHeader(streamIds == null ? 0 : streamIds.size());
                    if (streamIds != null) for (String id : streamIds) packer.packString(id);
                    break;
                }
                case STREAM_ITEM: {
                    StreamItem m = (StreamItem) message;
                    packer.packArrayHeader(4);
                    packer.packInt(STREAM_ITEM);
                    writeHeaders(packer, m.getHeaders());
                    packer.packString(m.getInvocationId());
                    pack(packer, m.getItem());
                    break;
                }
                case COMPLETION: {
                    CompletionMessage m = (CompletionMessage) message;
                    int kind = m.getError() != null ? ERROR_RESULT : m.getResult() != null ? NON_VOID_RESULT : VOID_RESULT;
                    packer.packArrayHeader(kind == VOID_RESULT ? 4 : 5);
                    packer.packInt(COMPLETION);
                    writeHeaders(packer, m.getHeaders());
                    packer.packString(m.getInvocationId());
                    packer.packInt(kind);
                    if (kind == ERROR_RESULT) packer.packString(m.getError());
                    if (kind == NON_VOID_RESULT) pack(packer, m.getResult());
                    break;
                }
                case CANCEL_INVOCATION: {
                    CancelInvocationMessage m = (CancelInvocationMessage) message;
                    packer.packArrayHeader(3);
                    packer.packInt(CANCEL_INVOCATION);
                    writeHeaders(packer, m.getHeaders());
                    packer.packString(m.getInvocationId());
                    break;
                }
                case PING:
                    packer.packArrayHeader(1);
                    packer.packInt(PING);
                    break;
                case CLOSE: {
                    CloseMessage m = (CloseMessage) message;
                    packer.packArrayHeader(3);
                    packer.packInt(CLOSE);
                    writeNullableString(packer, m.getError());
                    packer.packBoolean(m.getAllowReconnect());
                    break;
                }
                default:
                    throw new RuntimeException("Unexpected message type: " + message.getMessageType());
            }
            byte[] body = packer.toByteArray();
            ByteBuffer out = ByteBuffer.allocate(body.length + 5);
            int length = body.length;
            do {
                int b = length & 0x7f;
                length >>>= 7;
                out.put((byte) (length > 0 ? b | 0x80 : b));
            } while (length > 0);
            out.put(body);
            out.flip();
            return out;
        } catch (IOException e) {
            throw new RuntimeException("Error writing MessagePack message", e);
        }
    }

    private static void writeNullableString(MessageBufferPacker packer, String s) throws IOException {
        if (s == null) packer.packNil(); else packer.packString(s);
    }

    private static void writeHeaders(MessageBufferPacker packer, Map<String, String> headers) throws IOException {
        if (headers == null) {
            packer.packMapHeader(0);
            return;
        }
        packer.packMapHeader(headers.size());
        for (Map.Entry<String, String> e : headers.entrySet()) {
            packer.packString(e.getKey());
            packer.packString(e.getValue());
        }
    }

    private static void pack(MessageBufferPacker packer, Object value) throws IOException {
        if (value == null) {
            packer.packNil();
        } else if (value instanceof String) {
            packer.packString((String) value);
        } else if (value instanceof Boolean) {
            packer.packBoolean((Boolean) value);
        } else if (value instanceof Float || value instanceof Double) {
            packer.packDouble(((Number) value).doubleValue());
        } else if (value instanceof Number) {
            packer.packLong(((Number) value).longValue());
        } else if (value instanceof Character || value instanceof Enum) {
            packer.packString(value instanceof Enum ? ((Enum<?>) value).name() : value.toString());
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            packer.packBinaryHeader(bytes.length);
            packer.writePayload(bytes);
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            packer.packMapHeader(map.size());
            for (Map.Entry<?, ?> e : map.entrySet()) {
                pack(packer, String.valueOf(e.getKey()));
                pack(packer, e.getValue());
            }
        } else if (value instanceof Collection) {
            Collection<?> c = (Collection<?>) value;
            packer.packArrayHeader(c.size());
            for (Object o : c) pack(packer, o);
        } else if (value.getClass().isArray()) {
            int n = Array.getLength(value);
            packer.packArrayHeader(n);
            for (int i = 0; i < n; i++) pack(packer, Array.get(value, i));
        } else {
            // The library serialises arguments through Jackson's ObjectMapper; this instead walks
            // every non-static, non-transient field, private ones included, and ignores getters.
            Map<String, Object> fields = new LinkedHashMap<>();
            for (Class<?> c = value.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || f.isSynthetic()) continue;
                    f.setAccessible(true);
                    JsonProperty p = f.getAnnotation(JsonProperty.class);
                    fields.put(p != null && !p.value().isEmpty() ? p.value() : f.getName(), get(f, value));
                }
            }
            pack(packer, fields);
        }
    }

    private static Object get(Field f, Object target) {
        try {
            return f.get(target);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    /** Turns a MessagePack value into the type the handler declared. */
    static Object convert(Value value, Type type) throws Exception {
        if (value == null || value.isNilValue()) return null;
        Class<?> raw = type instanceof Class ? (Class<?>) type
                : type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : Object.class;
        if (raw == Object.class) return natural(value);
        if (raw == String.class) return value.isStringValue() ? value.asStringValue().asString() : value.toString();
        if (raw == Boolean.class || raw == boolean.class) return value.asBooleanValue().getBoolean();
        if (raw == Integer.class || raw == int.class) return value.asNumberValue().toInt();
        if (raw == Long.class || raw == long.class) return value.asNumberValue().toLong();
        if (raw == Short.class || raw == short.class) return value.asNumberValue().toShort();
        if (raw == Byte.class || raw == byte.class) return value.asNumberValue().toByte();
        if (raw == Double.class || raw == double.class) return value.asNumberValue().toDouble();
        if (raw == Float.class || raw == float.class) return value.asNumberValue().toFloat();
        if (raw == byte[].class) return value.isBinaryValue() ? value.asBinaryValue().asByteArray() : value.asRawValue().asByteArray();
        if (raw.isEnum()) {
            for (Object constant : raw.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(value.toString())) return constant;
            }
            // An unknown name gives null here, while Jackson's default enum binding throws.
            return null;
        }
        Type[] typeArgs = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : new Type[0];
        if (Collection.class.isAssignableFrom(raw)) {
            Type element = typeArgs.length > 0 ? typeArgs[0] : Object.class;
            List<Object> list = new ArrayList<>();
            for (Value v : value.asArrayValue()) list.add(convert(v, element));
            return list;
        }
        if (raw.isArray()) {
            List<Value> values = value.asArrayValue().list();
            Object array = Array.newInstance(raw.getComponentType(), values.size());
            for (int i = 0; i < values.size(); i++) Array.set(array, i, convert(values.get(i), raw.getComponentType()));
            return array;
        }
        if (Map.class.isAssignableFrom(raw)) {
            Type valueType = typeArgs.length > 1 ? typeArgs[1] : Object.class;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<Value, Value> e : value.asMapValue().entrySet()) map.put(e.getKey().toString(), convert(e.getValue(), valueType));
            return map;
        }
        Map<String, Value> properties = new HashMap<>();
        for (Map.Entry<Value, Value> e : value.asMapValue().entrySet()) properties.put(e.getKey().toString(), e.getValue());
        return bind(raw, properties);
    }

    /** Builds an object through a constructor whose parameters all carry @JsonProperty, else sets its fields by name. */
    private static Object bind(Class<?> raw, Map<String, Value> properties) throws Exception {
        for (Constructor<?> constructor : raw.getDeclaredConstructors()) {
            Annotation[][] annotations = constructor.getParameterAnnotations();
            Type[] parameterTypes = constructor.getGenericParameterTypes();
            if (parameterTypes.length == 0 || annotations.length != parameterTypes.length) continue;
            Object[] args = new Object[parameterTypes.length];
            boolean named = true;
            for (int i = 0; i < parameterTypes.length && named; i++) {
                JsonProperty property = null;
                for (Annotation a : annotations[i]) if (a instanceof JsonProperty) property = (JsonProperty) a;
                if (property == null) {
                    named = false;
                } else {
                    args[i] = convert(properties.get(property.value()), parameterTypes[i]);
                }
            }
            if (named) {
                constructor.setAccessible(true);
                return constructor.newInstance(args);
            }
        }
        // Jackson's default visibility would not set private fields without setters; this sets any
        // non-static field whose name or @JsonProperty matches a key.
        Constructor<?> empty = raw.getDeclaredConstructor();
        empty.setAccessible(true);
        Object instance = empty.newInstance();
        for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                JsonProperty p = f.getAnnotation(JsonProperty.class);
                Value v = properties.get(p != null && !p.value().isEmpty() ? p.value() : f.getName());
                if (v == null) continue;
                f.setAccessible(true);
                f.set(instance, convert(v, f.getGenericType()));
            }
        }
        return instance;
    }

    private static Object natural(Value value) {
        switch (value.getValueType()) {
            case NIL: return null;
            case BOOLEAN: return value.asBooleanValue().getBoolean();
            // Integers always come back as Long here; Jackson's untyped binding gives Integer when
            // the value fits.
            case INTEGER: return value.asIntegerValue().toLong();
            case FLOAT: return value.asFloatValue().toDouble();
            case STRING: return value.asStringValue().asString();
            case BINARY: return value.asBinaryValue().asByteArray();
            case ARRAY: {
                List<Object> list = new ArrayList<>();
                for (Value v : value.asArrayValue()) list.add(natural(v));
                return list;
            }
            case MAP: {
                Map<String, Object> map = new LinkedHashMap<>();
                for (Map.Entry<Value, Value> e : value.asMapValue().entrySet()) map.put(e.getKey().toString(), natural(e.getValue()));
                return map;
            }
            default: return value.toString();
        }
    }
}
