/*
 * Serves as a reflective proxy handler that negotiates an application protocol: calls are matched
 * by method name, return type and argument count, and the outcome is stored in isUnsupported and
 * selectedProtocol for the caller to read afterwards.
 */
package app.protocol.negotiation

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class ProtocolSelectionHandler(
    val protocols: List<String>,
) : InvocationHandler {
    var isUnsupported: Boolean = false
    var selectedProtocol: String? = null

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
        // Null args means a call with no arguments, so an empty array keeps the size checks and
        // the fallback spread uniform.
        val params = args ?: emptyArray()

        val methodName = method.name
        val returnType = method.returnType

        when {
            methodName == "supports" && returnType == Boolean::class.javaPrimitiveType -> {
                return true
            }

            methodName == "unsupported" && returnType == Void.TYPE -> {
                isUnsupported = true
                return null
            }

            methodName == "protocols" && params.isEmpty() -> {
                return protocols
            }

            (methodName == "selectProtocol" || methodName == "select") && returnType == String::class.java && params.size == 1 -> {
                val supported = params[0] as? List<*>

                if (supported != null) {
                    // The peer's order wins: the first supplied entry that this handler also lists
                    // is chosen, e.g. a peer offering [h2, http/1.1] against ours of [http/1.1]
                    // picks http/1.1.
                    for (thisProtocol in supported) {
                        thisProtocol as String
                        if (thisProtocol in protocols) {
                            selectedProtocol = thisProtocol
                            return thisProtocol
                        }
                    }

                    // No common protocols; just select the first one we have
                    selectedProtocol = protocols[0]
                    return selectedProtocol
                }
            }

            (methodName == "protocolSelected" || methodName == "selected") && params.size == 1 -> {
                selectedProtocol = params[0] as String
                return null
            }
        }

        // Unmatched calls, including a select whose argument is not a List, are invoked
        // reflectively on this handler.
        return method.invoke(this, *params)
    }
}
