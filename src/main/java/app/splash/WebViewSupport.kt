/*
 * Uses reflection to fetch the WebView provider's support-library factory. Also builds
 * ObjectIdentity id, type and label values for keys: activities by component class and identity
 * hash, other keys by their string, number, enum or class form.
 */
package app.splash

import android.app.Activity
import android.os.Build
import android.webkit.WebView
import webviewcompat.SupportLibLoader
import app.regex.StringUtils
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import identity.ObjectIdentity

object WebViewSupport {

    const val DEFAULT_MODE = 0

    // Obtains the WebView provider's class loader and asks its support-library glue for the provider factory.
    @JvmStatic
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun createProviderFactory(): InvocationHandler? {
        val classLoader: ClassLoader?
        if (Build.VERSION.SDK_INT >= 28) {
            classLoader = SupportLibLoader.get()
        } else {
            val instance = try {
                val webView = WebView::class.java
                // The static getFactory is made accessible and invoked with a null receiver;
                // reflection failures are rethrown as RuntimeException.
                val getFactory = webView.getDeclaredMethod("getFactory")
                getFactory.isAccessible = true
                getFactory.invoke(null as Any?)
            } catch (e: NoSuchMethodException) {
                throw RuntimeException(e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
            // A null factory throws NullPointerException here; otherwise its class loader resolves
            // the glue class below.
            classLoader = instance!!.javaClass.classLoader
        }

        // Passing initialize=false skips static initializers; the static method is invoked with no
        // receiver, and its result is cast to InvocationHandler.
        val clazz = Class.forName(
            "org.chromium.support_lib_glue.SupportLibReflectionUtil",
            false,
            classLoader
        )
        val method = clazz.getDeclaredMethod("createWebViewProviderFactory")
        return method.invoke(null) as InvocationHandler?
    }

    @JvmStatic
    fun describeKey(k: Any, simpleLabel: String?): ObjectIdentity {
        val component = if (k is Activity) k.componentName else null

        if (component == null) {
            // Example: enum constant RED of com.ex.Color gives id com.ex.Color@RED, type
            // com.ex.Color.RED and label RED unless simpleLabel is set; a String or Number uses
            // its text for all three.
            val idRef = when (k) {
                is String -> k
                is Number -> k.toString()
                is Enum<*> -> "${k.javaClass.name}@${k.name}"
                else -> k.toString()
            }
            val typeRef = when (k) {
                is String -> k
                is Number -> k.toString()
                is Enum<*> -> "${k.javaClass.name}.${k.name}"
                else -> k.javaClass.canonicalName ?: k.javaClass.simpleName
            }
            val label = simpleLabel
                ?: when (k) {
                    is String -> k
                    is Number -> k.toString()
                    is Enum<*> -> k.name
                    else -> k.javaClass.name
                }
            
            return ObjectIdentity(idRef, typeRef, label)
        }

        // identityHashCode ties the id to this activity instance rather than only to its class.
        val uri = "${component.className}@${System.identityHashCode(k)}"
        // Example: package com.ex and className Main give com.ex.Main; className is kept as is
        // when it already starts with com.ex., when the package is empty or when it ends in '.'.
        val className = if (component.packageName.isEmpty()) {
            component.className
        } else if (component.className.startsWith("${component.packageName}.", false)) {
            component.className
        } else if (StringUtils.endsWith(component.className, '.')) {
            component.className
        } else {
            "${component.packageName}.${component.className}"
        }

        val label = simpleLabel ?: component.className
        return ObjectIdentity(uri, className, label)
    }
}
