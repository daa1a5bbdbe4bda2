/*
 * Collects unrelated static helpers in a companion object, next to abstract layout, margin and
 * curve hooks that subclasses implement. The list helpers overwrite a BaseListAdapter's items and
 * then either call notifyDataSetChanged or dispatch a DiffUtil result. getScreenWidth relies on
 * getNavigationBarOffset, which uses getNavigationBarHeight and getSystemProperty to decide how
 * many pixels a navigation bar takes. The reflection helpers check their arguments through
 * reportNull, which throws, before collectMembersWithOverrides asks OverridingUtil for overrides,
 * and hasBoxingMismatch compares parameter erasures produced by getErasedParameterType. Shared
 * mutable state is held in three companion fields: the lazily created VodSessionHolder instance,
 * pendingCount and sharedHolder.
 */
package com.factory

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.adapters.BaseListAdapter
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.app.main.R
import com.bridge.TypedHolder
import com.app.bridge.VodSessionHolder
import com.calls.Caller
import com.client.AppContextRef
import okhttp3.Request
import com.common.ViewUtils
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import kotlin.LazyThreadSafetyMode
import androidx.constraintlayout.core.motion.utils.CurveFit
import androidx.constraintlayout.core.motion.utils.LinearCurveFit
import androidx.constraintlayout.core.motion.utils.MonotonicCurveFit
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import androidx.recyclerview.widget.DiffUtil
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import okhttp3.Response
import java.io.Closeable
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor
import com.jvmtypes.JvmTypeFactory
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import com.lambdas.ItemComparator
import com.listdiff.DiffCallback
import com.listdiff.SimpleDiffCallback
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion
import kotlin.reflect.jvm.internal.impl.name.Name
import com.overrides.OverrideCollector
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.ranges.IntProgression
import com.reflection.CallableUtils
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import androidx.savedstate.SavedStateRegistryOwner
import com.scopes.CompositeScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import com.typemapping.TypeMapper
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.utils.SmartList
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode

import java.io.BufferedReader
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.AbstractCollection
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

/**
 * Subclasses supply the abstract margin, offset and numeric hooks, while everything in the
 * companion object is static and needs no instance.
 */
abstract class FactoryHelper {
    abstract fun setMarginStart(params: ViewGroup.MarginLayoutParams, margin: Int)

    abstract fun getFloatForIndex(index: Int): Float

    abstract fun getOffsetE(): Int

    abstract fun fillFloatArray(t: Double, out: FloatArray)

    abstract fun getValueArray(): DoubleArray

    abstract fun getViewOffset(view: View): Int

    abstract fun getOffsetA(): Int

    abstract fun getOffsetD(): Int

    abstract fun getOffsetB(): Int

    abstract fun isWithinRange(x: Float, y: Float): Boolean

    abstract fun getMarginEnd(params: ViewGroup.MarginLayoutParams): Int

    abstract fun isWithinThreshold(value: Float): Boolean

    abstract fun setValueArray(t: Double, values: DoubleArray)

    abstract fun computeScaledValue(t: Double): Double

    abstract fun isViewAligned(view: View, offset: Float): Boolean

    abstract fun fillValueArray(t: Double, values: DoubleArray)

    abstract fun setMarginsRelative(params: ViewGroup.MarginLayoutParams, start: Int, end: Int)

    abstract fun computeInverseValue(t: Double): Double

    abstract fun isViewVisible(view: View): Boolean

    abstract fun getMarginStart(params: ViewGroup.MarginLayoutParams): Int

    /**
     * The default throws UnsupportedOperationException, so any subclass reached through
     * buildClientCompat has to override this method.
     */
    open fun buildClient(
        context: Context,
        looper: Looper,
        request: Request?,
        options: Any?,
        connectedListener: ConnectionCallbacks?,
        failureListener: ConnectionCallbacks?
    ): Api.Client =
        throw UnsupportedOperationException("buildClient must be implemented")

    /**
     * A null listener passes through the casts as null, but a non-null listener must also
     * implement ConnectionCallbacks, or the cast throws ClassCastException before buildClient is
     * reached.
     */
    open fun buildClientCompat(
        context: Context,
        looper: Looper,
        request: Request?,
        options: Any?,
        connectedListener: GoogleApiClient.ConnectionCallbacks?,
        failureListener: GoogleApiClient.OnConnectionFailedListener?
    ): Api.Client =

        buildClient(
            context,
            looper,
            request,
            options,
            connectedListener as ConnectionCallbacks?,
            failureListener as ConnectionCallbacks?
        )

    abstract fun getOffsetC(): Int

    abstract fun getCoordinatorOffset( coordinatorLayout: CoordinatorLayout): Int
    companion object {

        /**
         * Returns first when it is non-null and otherwise second, so firstNonNull(null, "b") gives
         * "b"; when both are null it throws NullPointerException instead of returning null.
         */
        @JvmStatic
        fun firstNonNull(first: Any?, second: Any?): Any = first
            ?: if (second != null)
                second
            else
                throw NullPointerException("Both parameters are null")

        @JvmStatic
        fun updateListWithDiff(
            adapter: BaseListAdapter,
            oldItems: ((Any?, Any?) -> Any?)?,
            newItems: ((Any?, Any?) -> Any?)?,
            items: List<Any?>
        ) {
            // The adapter's own list is changed in place. A change in length skips diffing
            // entirely, so going from 3 items to 4 gives a full notifyDataSetChanged with no item
            // animations.
            val list = adapter.items
            if (list.size != items.size) {
                list.clear()
                list.addAll(items)
                adapter.notifyDataSetChanged()
                return
            }
            // The diff is calculated while the adapter's list still holds the old items, because
            // the callback is given the adapter itself; clearing the list first would diff the new
            // items against themselves.
            val result = DiffUtil.calculateDiff(
                DiffCallback(adapter, oldItems, newItems, items)
            )
            list.clear()
            list.addAll(items)
            // Dispatching only after the list holds the new items keeps the adapter's contents in
            // step with the change events it receives.
            result.dispatchUpdatesTo(adapter)
        }

        @JvmStatic
        fun getResourceIdFromAttr(context: Context, attr: Int): Int {
            // Resolves the attribute against the framework Animation_Activity style rather than
            // the context's theme, and the -1 default is what comes back when that style does not
            // define the attribute.
            val ta = context.obtainStyledAttributes(
                android.R.style.Animation_Activity,
                intArrayOf(attr)
            )
            val resourceId = ta.getResourceId(0, -1)
            // The TypedArray must be recycled after the id has been read out of it, because it
            // cannot be used after recycling.
            ta.recycle()
            return resourceId
        }

        /**
         * Writes the map as a JSON-like object in HashMap iteration order, so the key order is not
         * stable. An empty map gives {}, and a null value is written as a bare null without
         * quotes.
         */
        @JvmStatic
        fun appendJsonMap(builder: java.lang.StringBuilder, m: HashMap<String, String?>) {
            builder.append("{")
            var first = true
            for (key in m.keys) {
                // The first flag suppresses the comma before the first entry, so commas appear
                // only between entries.
                if (!first) {
                    builder.append(",")
                }
                val value = m[key]
                ViewUtils.appendThree(builder, "\"", key, "\":")
                if (value == null) {
                    builder.append("null")
                } else {
                    ViewUtils.appendThree(builder, "\"", value, "\"")
                }
                first = false
            }
            builder.append("}")
        }
        @JvmStatic
        fun getScreenSize(context: Context): Point {
            val windowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            val size = Point()
            // getRealSize includes system decorations such as the navigation bar, so this is the
            // full display size in the current rotation.
            windowManager.defaultDisplay.getRealSize(size)
            return size
        }
        @JvmStatic
        fun getScreenWidth(context: Context): Int {
            val windowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getRealMetrics(metrics)

            // In portrait the full real width is returned. In any other orientation the navigation
            // bar offset is subtracted, for example 2400 - 126 = 2274 pixels when the bar takes
            // 126.
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                return metrics.widthPixels
            } else {
                return metrics.widthPixels - getNavigationBarOffset(context)
            }
        }
        @JvmStatic
        fun setList(adapter: BaseListAdapter, items: List<Any?>) {
            // A convenience form of updateListWithSimpleDiff that always passes an ItemComparator
            // built with 16.
            updateListWithSimpleDiff(adapter, ItemComparator(16), items)
        }

        @JvmStatic
        fun updateListWithSimpleDiff(adapter: BaseListAdapter, oldItems: ((Any?, Any?) -> Any?)?, items: List<Any?>) {
            // Follows the same rules as updateListWithDiff: a length change forces a full refresh,
            // and equal lengths are diffed before the list is overwritten.
            val list = adapter.items
            if (list.size != items.size) {
                list.clear()
                list.addAll(items)
                adapter.notifyDataSetChanged()
                return
            }
            val result = DiffUtil.calculateDiff(
            SimpleDiffCallback(
                adapter,
                oldItems,
                items
            )
            )
            list.clear()
            list.addAll(items)
            result.dispatchUpdatesTo(adapter)
        }
        @JvmStatic
        fun getNavigationBarOffset(context: Context): Int {
            // No navigation_bar_height resource means there is no bar to account for.
            if (getNavigationBarHeight(context) == 0)
                return 0

            // The vendor checks compare with ignoreCase false, so only the exact spellings shown
            // match. A missing setting reads as 0, which leaves the bar counted.
            if (Build.MANUFACTURER.equals("HUAWEI", false)
                && Settings.Global.getInt(context.contentResolver, "navigationbar_is_min", 0) != 0)
                return 0

            // The MIUI check spawns a getprop process through getSystemProperty each time it runs,
            // and any non-empty version name counts as MIUI.
            if (!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))
                && Settings.Global.getInt(context.contentResolver, "force_fsg_nav_bar", 0) != 0)
                return 0

            if ((Build.MANUFACTURER.equals("VIVO", false)
                        || Build.MANUFACTURER.equals("vivo", false))
                && Settings.Secure.getInt(context.contentResolver, "navigation_gesture_on", 0) != 0)
                return 0

            // Real metrics cover the whole panel, while getMetrics covers only the area apps can
            // use, so the difference between them is the space taken by system bars.
            val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val realMetrics = DisplayMetrics()
            display.getRealMetrics(realMetrics)
            val realHeight = realMetrics.heightPixels
            val realWidth = realMetrics.widthPixels
            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)

            val displayHeight = displayMetrics.heightPixels
            val displayWidth = displayMetrics.widthPixels
            // The bar height is reported only when it fits in the gap and some gap exists. For
            // example, real 2400, usable 2274 and bar 126 gives 2400 ≤ 2400, so 126 is returned;
            // usable 2340 gives 2466 > 2400, so 0 is returned.
            return if (getNavigationBarHeight(context) + displayHeight <= realHeight
                && (realWidth - displayWidth > 0 || realHeight - displayHeight > 0))
                getNavigationBarHeight(context)
            else 0
        }
        @JvmStatic
        fun getNavigationBarHeight(context: Context): Int {
            val res = context.resources
            // Looks up the framework dimension by name at runtime. getIdentifier returns 0 when
            // the name is unknown, which ends up as 0 here.
            val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
            return if (resourceId > 0) {
                res.getDimensionPixelSize(resourceId)
            } else 0
        }
        @JvmStatic
        fun getSystemProperty(propName: String?): String? {
            var reader: BufferedReader? = null
            var process: Process? = null

            try {
                // Runs the getprop command and reads only the first line of its output.
                process = Runtime.getRuntime().exec("getprop $propName")
                reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
                // When getprop prints nothing, readLine returns null, which fails the non-null
                // String declaration; the catch then logs it and null is returned.
                val line: String = reader.readLine()
                reader.close()
                return line
            } catch (ex: Exception) {
                Log.e("RomUtils--->", "Unable to read sysprop $propName", ex)
                return null
            } finally {
                // Ends the process and closes its streams, which no one reads further.
                process?.destroy()
                if (reader != null) {
                    try {
                        reader.close()
                    } catch (e: IOException) {
                        Log.e("RomUtils--->", "Exception while closing InputStream", e)
                    }

                }
            }
        }
        /**
         * Checks membersFromCurrent, classDescriptor, errorReporter and overridingUtil with
         * indexes 2 to 5, then delegates with keepOriginal false. A null membersFromSupertypes is
         * only rejected later, as index 13, and a null name fails at the !! in
         * collectMembersWithOverrides. reportNull throws before the NullPointerException line is
         * reached.
         */
        @JvmStatic
        fun collectMembersFromCurrent(
            name: Name?,
            membersFromSupertypes: AbstractCollection<*>?,
            membersFromCurrent: Collection<*>?,
            classDescriptor: ClassDescriptor?,
            errorReporter: ErrorReporter?,
            overridingUtil: OverridingUtil?
        ): LinkedHashSet<Any?> {
            if (membersFromCurrent == null) {
                reportNull(2)
                throw NullPointerException()
            }
            if (classDescriptor == null) {
                reportNull(3)
                throw NullPointerException()
            }
            if (errorReporter == null) {
                reportNull(4)
                throw NullPointerException()
            }
            if (overridingUtil == null) {
                reportNull(5)
                throw NullPointerException()
            }
            return collectMembersWithOverrides(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                errorReporter,
                overridingUtil,
                keepOriginal = false
            )
        }
        /**
         * The counterpart for supertype members reports indexes 7 to 11 and passes keepOriginal
         * true. membersFromCurrent is not checked here, so a null value is rejected later as index
         * 14.
         */
        @JvmStatic
        fun collectMembersFromSupertypes(
            name: Name?,
            membersFromSupertypes: Collection<*>?,
            membersFromCurrent: AbstractCollection<*>?,
            classDescriptor: LazyJavaClassDescriptor?,
            errorReporter: ErrorReporter?,
            overridingUtil: OverridingUtil?
        ): LinkedHashSet<Any?> {
            if (membersFromSupertypes == null) {
                reportNull(7)
                throw NullPointerException()
            }
            if (classDescriptor == null) {
                reportNull(9)
                throw NullPointerException()
            }
            if (errorReporter == null) {
                reportNull(10)
                throw NullPointerException()
            }
            if (overridingUtil == null) {
                reportNull(11)
                throw NullPointerException()
            }
            return collectMembersWithOverrides(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                errorReporter,
                overridingUtil,
                keepOriginal = true
            )
        }

        /**
         * Looks for a parameter of the annotation class's constructor whose Name equals the given
         * one.
         */
        @JvmStatic
        fun findParameterByName(name: Name?, annotationClass: ClassDescriptor?): ValueParameterDescriptor? {
            if (name == null) {
                reportNull(19)
                throw NullPointerException()
            }
            if (annotationClass == null) {
                reportNull(20)
                throw NullPointerException()
            }
            val parametersCollection = annotationClass.getConstructors()
            // Only a class with exactly one constructor is searched; none or several give null.
            if (parametersCollection.size != 1) {
                return null
            }
            val parameters = parametersCollection.iterator().next() as FunctionDescriptorImpl
            // Names are compared with Name equality, and the first match is returned, or null if
            // there is no match.
            return parameters.getValueParameters().find { (it as DeclarationDescriptorImpl).getName() == name }
        }

        // Throws the error for a null @NotNull argument (or a null @NotNull return value for index 18).
        @JvmStatic
        fun reportNull(index: Int) {
            // Index 18 uses the two-placeholder return-value message, and every other index uses
            // the three-placeholder argument message.
            val format = if (index != 18) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (index != 18) 3 else 2)
            // Indexes with no branch, which are 0, 6, 12 and 19, name the parameter 'name'.
            when (index) {
                1, 7, 13 -> args[0] = "membersFromSupertypes"
                2, 8, 14 -> args[0] = "membersFromCurrent"
                3, 9, 15 -> args[0] = "classDescriptor"
                4, 10, 16 -> args[0] = "errorReporter"
                5, 11, 17 -> args[0] = "overridingUtil"
                18 -> args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
                20 -> args[0] = "annotationClass"
                else -> args[0] = "name"
            }
            if (index != 18) {
                args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
            } else {
                args[1] = "resolveOverrides"
            }
            // The method name depends on the index range: 0 to 5 report
            // resolveOverridesForNonStaticMembers, 6 to 11 resolveOverridesForStaticMembers, 12 to
            // 17 resolveOverrides, and 19 and 20 getAnnotationParameterByName. For example,
            // reportNull(10) gives "Argument for @NotNull parameter 'errorReporter' of
            // …DescriptorResolverUtils.resolveOverridesForStaticMembers must not be null".
            when (index) {
                6, 7, 8, 9, 10, 11 -> args[2] = "resolveOverridesForStaticMembers"
                12, 13, 14, 15, 16, 17 -> args[2] = "resolveOverrides"
                18 -> {
                }
                19, 20 -> args[2] = "getAnnotationParameterByName"
                else -> args[2] = "resolveOverridesForNonStaticMembers"
            }
            val message = String.format(format, *args)
            // Argument failures raise IllegalArgumentException, and only index 18 raises
            // IllegalStateException.
            throw if (index != 18) IllegalArgumentException(message) else IllegalStateException(message)
        }

        /**
         * Checks all five collection and descriptor arguments with indexes 13 to 17. The name has
         * no reportNull check and fails with NullPointerException at the !! below if it is null.
         */
        @JvmStatic
        fun collectMembersWithOverrides(
            name: Name?,
            membersFromSupertypes: Collection<*>?,
            membersFromCurrent: Collection<*>?,
            classDescriptor: ClassDescriptor?,
            errorReporter: ErrorReporter?,
            overridingUtil: OverridingUtil?,
            keepOriginal: Boolean
        ): LinkedHashSet<Any?> {
            if (membersFromSupertypes == null) {
                reportNull(13)
                throw NullPointerException()
            }
            if (membersFromCurrent == null) {
                reportNull(14)
                throw NullPointerException()
            }
            if (classDescriptor == null) {
                reportNull(15)
                throw NullPointerException()
            }
            if (errorReporter == null) {
                reportNull(16)
                throw NullPointerException()
            }
            if (overridingUtil == null) {
                reportNull(17)
                throw NullPointerException()
            }
            // A LinkedHashSet keeps the order in which OverrideCollector adds members and drops
            // any duplicates.
            val result = LinkedHashSet<Any?>()
            // The collection casts are unchecked generic casts, so element types are not verified
            // at this point. Every result reaches the set through the collector, which also
            // receives keepOriginal.
            overridingUtil.generateOverridesInFunctionGroup(
                name!!,
                membersFromSupertypes as Collection<CallableMemberDescriptor>,
                membersFromCurrent as Collection<CallableMemberDescriptor>,
                classDescriptor,
                OverrideCollector(errorReporter, result, keepOriginal)
            )
            return result
        }

        /**
         * Only a Java method overriding a FunctionDescriptor is examined, and any other pairing
         * returns false.
         */
        @JvmStatic
        fun hasBoxingMismatch(
            superDescriptor: CallableDescriptor,
            subDescriptor: CallableDescriptor
        ): Boolean {
            if (subDescriptor is JavaMethodDescriptor && superDescriptor is FunctionDescriptor) {
                val subParams = subDescriptor.getValueParameters().size
                val superParams = superDescriptor.getValueParameters().size
                val subTypes = (subDescriptor.getOriginal() as FunctionDescriptorImpl).getValueParameters()
                val superTypes = superDescriptor.getOriginal().getValueParameters()
                // zip pairs the parameters by position and stops at the shorter list, so extra
                // parameters on either side are never compared.
                for (pair in subTypes.zip(superTypes)) {
                    val subType = pair.component1() as ValueParameterDescriptor
                    val superType = pair.component2() as ValueParameterDescriptor
                    val subParamBoxed = getErasedParameterType(
                        subDescriptor as FunctionDescriptor,
                        subType
                    ) is JvmType.Primitive
                    val superParamBoxed = getErasedParameterType(
                        superDescriptor,
                        superType
                    ) is JvmType.Primitive
                    // A mismatch is reported as soon as one side erases to a JVM primitive and the
                    // other does not. For example, an int parameter against java/lang/Integer
                    // returns true.
                    if (subParamBoxed != superParamBoxed) {
                        return true
                    }
                }
            }

            return false
        }

        /**
         * Maps a parameter's type to its JVM erasure, making the type nullable first in two
         * special cases. Mapping a nullable Int gives the boxed java/lang/Integer rather than the
         * primitive int.
         */
        @JvmStatic
        fun getErasedParameterType(f: FunctionDescriptor, valueParameterDescriptor: ValueParameterDescriptor?): JvmType {
            val isRemove = (f as DeclarationDescriptorImpl).getName().asString() == "remove"
            var parameterClass: ClassDescriptor? = null
            // The first special case is a single-parameter remove that is neither declared in a
            // Java class nor built in.
            if (isRemove && f.getValueParameters().size == 1
                && DescriptorUtilsKt.getPropertyIfAccessor(f).getContainingDeclaration() !is JavaClassDescriptor
                && !KotlinBuiltIns.isBuiltIn(f)
            ) {
                val originalParameters = f.getOriginal().getValueParameters()
                val originalType = (originalParameters.single() as ValueDescriptor).getType()
                val factory = JvmTypeFactory.INSTANCE
                val mode = TypeMappingMode.DEFAULT
                val mapped = TypeMapper.mapType(originalType, factory, mode) as JvmType
                val primitive = mapped as? JvmType.Primitive
                // It applies only when the parameter itself maps to int and the method overrides a
                // built-in whose erased parameter is java/lang/Object in MutableCollection. That
                // way remove(element: Int) is not treated as the same signature as remove(index:
                // int).
                if (primitive?.jvmPrimitiveType == JvmPrimitiveType.INT) {
                    val overridden = BuiltinMethodsWithSpecialGenericSignature.getOverriddenBuiltinFunctionWithErasedValueParametersInJava(f)
                    if (overridden != null) {
                        val overriddenParameters = overridden.getOriginal().getValueParameters()
                        val overriddenType = (overriddenParameters.single() as ValueDescriptor).getType()
                        val overriddenMapped = TypeMapper.mapType(overriddenType, factory, mode) as JvmType
                        val container = overridden.getContainingDeclaration()
                        if (DescriptorUtilsKt.getFqNameUnsafe(container) == StandardNames.FqNames.mutableCollection.toUnsafe()
                            && overriddenMapped is JvmType.Object
                            && overriddenMapped.internalName == "java/lang/Object"
                        ) {
                            val type = (valueParameterDescriptor as ValueDescriptor).getType()
                            return TypeMapper.mapType(
                                TypeUtils.makeNullable(type),
                                JvmTypeFactory.INSTANCE,
                                TypeMappingMode.DEFAULT
                            ) as JvmType
                        }
                    }
                }
            }
            // Functions with no parameters or with several parameters, and functions declared
            // outside a class, use the plain mapping.
            if (f.getValueParameters().size != 1) {
                val type = (valueParameterDescriptor as ValueDescriptor).getType()
                return TypeMapper.mapType(type, JvmTypeFactory.INSTANCE, TypeMappingMode.DEFAULT) as JvmType
            }
            val ownerClass = f.getContainingDeclaration() as? ClassDescriptor
            if (ownerClass == null) {
                val type = (valueParameterDescriptor as ValueDescriptor).getType()
                return TypeMapper.mapType(type, JvmTypeFactory.INSTANCE, TypeMappingMode.DEFAULT) as JvmType
            }
            // The classifier is taken from the function's single declared parameter, while the
            // type that gets mapped is valueParameterDescriptor's type.
            val parameters = f.getValueParameters()
            val classifier = (parameters.single() as ValueDescriptor).getType()
                .constructor.declarationDescriptor
            if (classifier is ClassDescriptor) {
                parameterClass = classifier
            }
            // The second special case is a primitive owner class whose single parameter has that
            // same class, such as compareTo(other: Int) declared in kotlin.Int. Only this case
            // reaches the nullable mapping below; everything else maps the type unchanged.
            if (parameterClass == null || KotlinBuiltIns.getPrimitiveType(ownerClass) == null
                || DescriptorUtilsKt.getFqNameSafe(ownerClass) != DescriptorUtilsKt.getFqNameSafe(parameterClass)
            ) {
                val type = (valueParameterDescriptor as ValueDescriptor).getType()
                return TypeMapper.mapType(type, JvmTypeFactory.INSTANCE, TypeMappingMode.DEFAULT) as JvmType
            }
            val type = (valueParameterDescriptor as ValueDescriptor).getType()
            return TypeMapper.mapType(
                TypeUtils.makeNullable(type),
                JvmTypeFactory.INSTANCE,
                TypeMappingMode.DEFAULT
            ) as JvmType
        }

        @JvmStatic
        fun createSampleStats(tracks: ExoTrackSelection): LoadErrorHandlingPolicy.FallbackOptions {
            // Exclusion is checked against a single timestamp taken once, so every track is judged
            // at the same instant.
            val now = SystemClock.elapsedRealtime()
            val size = tracks.length()
            var enabledCount = 0
            var i = 0
            while (i < size) {
                if (tracks.isTrackExcluded(i, now)) {
                    // The counter goes up for each track that isTrackExcluded reports as excluded
                    // at now.
                    enabledCount++
                }
                i++
            }
            // Reports one location, none of them excluded, plus the track count and the counted
            // tracks. For example, 4 tracks with 1 excluded give (1, 0, 4, 1).
            return LoadErrorHandlingPolicy.FallbackOptions(1, 0, size, enabledCount)
        }
        @JvmStatic
        fun decrementPendingCount() {
            // This method never takes the counter below zero; a call at zero does nothing.
            if (pendingCount > 0) pendingCount--
        }
        @JvmStatic
        fun setViewSavedStateRegistryOwner(
            view: View,
            owner: SavedStateRegistryOwner?
        ) {
            // Stores the owner as a view tag under a fixed id, and passing null clears it.
            view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        @JvmStatic
        fun createAutofillId(view: View): TypedHolder? {
            // View.getAutofillId exists only from API 26 (O), so older devices get null.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                TypedHolder(view.autofillId, 4)
            } else null
        }
        @JvmStatic
        fun createLazyValue(
            initializer: () -> Any?
        ): Lazy<Any?> = lazy(initializer)
        @JvmStatic
        fun getInstance(context: Context): VodSessionHolder {
            // The holder is built from the application context rather than the context that was
            // passed in.
            val applicationContext = context.applicationContext
            // Uses double-checked locking on the VodSessionHolder class. Once instance is set,
            // later calls return it at once and ignore their context argument.
            return instance ?: synchronized (VodSessionHolder::class.java) {
                instance ?: VodSessionHolder(AppContextRef(applicationContext, false), 0).also {
                    instance = it
                }
            }
        }

        @JvmField
        @Volatile
        var instance: VodSessionHolder? = null

        /**
         * decrementPendingCount keeps this from going below zero, but direct writes to the field
         * are not checked.
         */
        @JvmField
        var pendingCount = 0

        @JvmField
        @Volatile
        var sharedHolder: TypedHolder? = null


        @JvmStatic
        fun checkArgumentCount(caller: Caller?, args: Array<Any?>) {
            // Passes when the arity equals the number of arguments, so no arguments against an
            // arity of 0 also passes.
            if (CallableUtils.getArity(caller) == args.size) {
                return
            }
            // The message begins "Callable expects N arguments, but " and
            // ViewUtils.appendIntAndString adds the count given with " were provided.".
            val sb = StringBuilder()
            sb.append("Callable expects ")
            sb.append(CallableUtils.getArity(caller))
            sb.append(" arguments, but ")
            throw IllegalArgumentException(ViewUtils.appendIntAndString(sb, args.size, " were provided."))
        }
        @JvmStatic
        fun createDescriptorHolder(
            block: (Any?, Any?) -> Any?,
        ): Iterator<Any?> {
            // The block is treated as the sequence builder. The returned iterator runs it lazily,
            // and each hasNext or next call resumes it up to the next yield.
            @Suppress("UNCHECKED_CAST")
            return iterator(block as suspend SequenceScope<Any?>.() -> Unit)
        }
        @JvmStatic
        fun createCompositeScope(debugName: String, scopes: List<MemberScope>): MemberScope {

            val filtered = SmartList<MemberScope>()
            // Flattens nested composites by one level and drops MemberScope.Empty. No scopes left gives
            // MemberScope.Empty, and a single scope is returned as is, without a wrapper.
            for (scope in scopes) {
                if (scope === MemberScope.Empty.INSTANCE) continue
                if (scope is CompositeScope) {
                    val members = scope.scopes
                    filtered.addAll(members.asList())
                } else {
                    filtered.add(scope)
                }
            }
            // For example, [Empty, Composite(a, b), c] becomes CompositeScope(debugName, [a, b,
            // c]), while [Empty, d] returns d itself and drops debugName.
            return when (filtered.size) {
                0 -> MemberScope.Empty.INSTANCE
                1 -> filtered[0]
                else -> CompositeScope(debugName, filtered.toTypedArray())
            }
        }

        @JvmStatic
        fun createLazyByMode(
            mode: LazyThreadSafetyMode,
            initializer: () -> Any?
        ): Lazy<Any?> {
            // Each branch passes its mode on unchanged. SYNCHRONIZED locks, PUBLICATION may run
            // the initializer more than once but keeps the first result, and NONE does no
            // synchronisation at all.
            return when (mode) {
                LazyThreadSafetyMode.SYNCHRONIZED ->
                    lazy(mode, initializer)
                LazyThreadSafetyMode.PUBLICATION ->
                    lazy(mode, initializer)
                LazyThreadSafetyMode.NONE   ->
                    lazy(mode, initializer)
            }
        }

        /**
         * Returns true when the classifier is an inline class other than kotlin.Result, or when it
         * is a type parameter whose representative upper bound passes the same test. For example,
         * T : SomeValueClass gives true, while Result and String give false.
         */
        @JvmStatic
        fun isNullableType(type: KotlinType): Boolean {
            val descriptor = type.constructor.declarationDescriptor
            // Short-circuiting means the ClassDescriptor cast runs only after isInlineClass has
            // returned true.
            if (descriptor == null || !InlineClassesUtilsKt.isInlineClass(descriptor) ||
                DescriptorUtilsKt.getFqNameSafe(descriptor as ClassDescriptor) == StandardNames.RESULT_FQ_NAME) {
                val typeParameter = type.constructor.declarationDescriptor as? TypeParameterDescriptor
                if (typeParameter == null ||
                    !isNullableType(TypeUtilsKt.getRepresentativeUpperBound(typeParameter))) {
                    return false
                }
            }
            return true
        }
        @JvmStatic
        fun closeQuietly( resource: Closeable?) {
            // A null resource is skipped, and only IOException is swallowed; any other exception
            // from close still propagates.
            if (resource != null) {
                try {
                    resource.close()
                } catch (e: IOException) {
                    // ignored
                }
            }
        }

        // Redirects (302, 307) are only cacheable with an explicit expiry or public/private directive.
        @JvmStatic
        fun isCacheable(response: Response, request: Request): Boolean {
            // The listed codes fall through to the no-store check, and every other code, such as
            // 206 or 500, is not cacheable.
            when (response.code) {
                200, 410, 414, 501, 203, 204, 308, 404, 405, 300, 301 -> {
                }
                // For example, a 302 with Cache-Control max-age=60 gets past this check, while a
                // bare 302 with no Expires and no directives returns false.
                307, 302 -> if (response.header("Expires") == null
                    && response.cacheControl.maxAgeSeconds == -1
                    && !response.cacheControl.isPublic
                    && !response.cacheControl.isPrivate
                ) {
                    return false
                }
                else -> return false
            }
            // A no-store directive on either the response or the request rules out caching.
            return !response.cacheControl.noStore && !request.cacheControl.noStore
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readIntArray(input: InputStream): BuiltInsBinaryVersion {
            // The wrapper is never closed, so the caller keeps ownership of the input stream.
            val `in` = DataInputStream(input)
            // The first int is a count n, followed by n ints. A count of 0 or less reads nothing.
            // Example: the stream 3, 1, 9, 0 yields BuiltInsBinaryVersion(1, 9, 0).
            val packageFragments: IntProgression = IntRange(1, `in`.readInt())
            val permissionId = ArrayList<Int>()
            val iterator = packageFragments.iterator()
            while (iterator.hasNext()) {
                iterator.nextInt()
                permissionId.add(`in`.readInt())
            }
            // A stream that ends before n ints have been read makes readInt throw EOFException,
            // which is an IOException.
            return BuiltInsBinaryVersion(*permissionId.toIntArray())
        }
        @JvmStatic
        fun createInterpolator(
            interpolationType: Int,
            x: DoubleArray,
            y: Array<DoubleArray>): CurveFit {
            // A single sample forces type 2, the constant fit, whatever type was requested.
            val iType  = if (x.size == 1) 2 else interpolationType
            when (iType) {
                0 -> {
                    // Type 0 returns a MonotonicCurveFit built directly from x and y. Every row of
                    // y is expected to have the length of y[0].
                    val spline = MonotonicCurveFit(x, y)
                    val n = x.size - 1
                    val dim = y[0].size
                    val tangents = Array<DoubleArray>(n) { DoubleArray(dim) }
                    val mSlopeRight = Array<DoubleArray>(n + 1) { DoubleArray(dim) }
                    for (j in 0 until dim) {
                        for (i in 0 until n) {
                            val deltaY = y[i + 1][j] - y[i][j]
                            val deltaX = x[i + 1] - x[i]
                            // Each entry is the secant slope between samples i and i+1. Two equal
                            // x values make deltaX zero, and the double division then gives
                            // Infinity or NaN rather than throwing.
                            tangents[i][j] = deltaY / deltaX
                            if (i == 0) {
                                mSlopeRight[i][j] = tangents[i][j]
                            } else {
                                // Inner points average their two neighbouring secants, and the
                                // endpoints take the one-sided secant.
                                mSlopeRight[i][j] = 0.5 * (tangents[i - 1][j] + tangents[i][j])
                            }
                        }
                        mSlopeRight[n][j] = tangents[n - 1][j]
                    }
                    // A flat segment zeroes both end slopes, and otherwise a large (a, b) is
                    // scaled by 3/h. For example, x = [0, 1, 2] and y = [0, 2, 2] give secants [2,
                    // 0] and averages [2, 1, 0]. Segment 0 has h ≈ 1.12, so nothing changes, and
                    // flat segment 1 then zeroes the last two, giving [2, 0, 0].
                    for (i in 0 until n) {
                        for (j in 0 until dim) {
                            if (tangents[i][j] == 0.0) {
                                mSlopeRight[i][j] = 0.0
                                mSlopeRight[i + 1][j] = 0.0
                            } else {
                                val a: Double = mSlopeRight[i][j] / tangents[i][j]
                                val b: Double = mSlopeRight[i + 1][j] / tangents[i][j]
                                val h = Math.hypot(a, b)
                                if (h > 9.0) {
                                    val tau = 3.0 / h
                                    mSlopeRight[i][j] = tau * a * tangents[i][j]
                                    mSlopeRight[i + 1][j] = tau * b * tangents[i][j]
                                }
                            }
                        }
                    }
                    return spline
                }

                2 -> {
                    val time = x[0]
                    val value = y[0]
                    // The constant fit receives the whole x and y arrays.
                    val constant = CurveFit.get(CurveFit.CONSTANT, x, y)
                    return constant
                }


                else -> {
                    // Any type other than 0 or 2, after the single-sample override, gets a linear
                    // fit through the samples. y must hold at least one row, because y[0] is read.
                    val splineMDOF = LinearCurveFit(x, y)
                    val dim = y[0].size

                    if (dim > 2) {
                        var last = 0.0
                        var previous = 0.0
                        for (i in x.indices) {
                            val point = y[i][0]
                            if (i > 0) {
                                Math.hypot(point - last, point - previous)
                            }
                            previous = point
                            last = point
                        }

                    }
                    return splineMDOF
                }

            }
        }

    }


}
