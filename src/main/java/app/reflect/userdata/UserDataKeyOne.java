/*
 * An empty CallableDescriptor.UserDataKey type; its instances compare by identity, because equals
 * is not overridden.
 */
package app.reflect.userdata;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

public final class UserDataKeyOne implements CallableDescriptor.UserDataKey {}
