/*
 * A single function object whose integer kind picks one of many unrelated one-argument bodies. The
 * bodies include a type check on coroutine context elements, builders that fill JSON serial
 * descriptors, a key:value string for a map entry, and calls forwarded to string,
 * JSON-configuration, regex-replacement and throwable-unwrapping helpers. Each instance is fixed
 * to one kind when it is built, so one class can stand in for many separate lambdas.
 * TaskDispatcher.Key uses kind 0 as its safeCast. Arguments are cast without checks, so a wrongly
 * typed argument throws ClassCastException.
 */
package app.dispatch

import app.activity.ArticleShareKt
import app.activity.DisplayCase
import app.activity.Item
import app.activity.Payload
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import org.veldador.echurch.core.auth.AuthRepository
import org.veldador.echurch.core.designsystem.DateFieldKt
import org.veldador.echurch.core.designsystem.DateTimeFieldKt
import org.veldador.echurch.core.designsystem.MemberPickerSheet
import org.veldador.echurch.core.designsystem.PersonPickerFieldsKt
import org.veldador.echurch.core.designsystem.PickablePerson
import org.veldador.echurch.core.designsystem.TimeFieldKt
import org.veldador.echurch.core.export.NoteExporter
import org.veldador.echurch.core.install.ApkSigningBlockParser
import org.veldador.echurch.core.media.NetworkErrorClassifier
import org.veldador.echurch.core.network.ApiCallKt
import org.veldador.echurch.core.network.NetworkModule
import org.veldador.echurch.core.network.NotificationTitleFormatter
import org.veldador.echurch.core.richtext.MarkdownRenderer
import org.veldador.echurch.core.richtext.RichTextHtml

/* One-argument functions sharing a class; kind selects the body. */
class FunctionDispatcher(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Any kind outside 0..28, including a negative one, falls through to the last branch.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Kind 0 returns the element only when it is a TaskDispatcher and returns null
            // otherwise. ElementKey.safeCast callers treat that null as "not of this key's type".
            0 -> {
                val element = arg as CoroutineContext.Element
                if (element is TaskDispatcher) element else null
            }
            // Kind 1 only casts its argument, so a non-builder argument still throws. A builder is
            // left unchanged, and the result is Unit.
            1 -> {
                arg as ClassSerialDescriptorBuilder
                Unit
            }
            2 -> {
                // Descriptor element indices follow the order of element() calls, so reordering
                // these five registrations changes the index of each name.
                val builder = arg as ClassSerialDescriptorBuilder
                val primitive = O7.o_2(0)
                builder.element("JsonPrimitive", O7.q_2(primitive))
                val nullElement = O7.o_2(1)
                builder.element("JsonNull", O7.q_2(nullElement))
                val literal = O7.o_2(2)
                builder.element("JsonLiteral", O7.q_2(literal))
                val jsonObject = O7.o_2(3)
                builder.element("JsonObject", O7.q_2(jsonObject))
                val jsonArray = O7.o_2(4)
                builder.element("JsonArray", O7.q_2(jsonArray))
                Unit
            }
            3 -> {
                // The key must be a String and the value a JsonElement, or the casts throw. The
                // key is written through P7.D_2.a, and then ':' and the value's toString are
                // appended.
                val entry = arg as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as JsonElement
                val builder = StringBuilder()
                P7.D_2.a(builder, key)
                builder.append(':').append(value).toString()
            }
            4 -> {
                arg as Item
                Unit
            }
            // Kind 5 returns its argument unchanged after the cast, so it acts as an identity that
            // checks the type.
            5 -> arg as Payload
            6 -> ArticleShareKt.formatBodyLine(arg as String)
            7 -> DisplayCase.displayLine(arg as String)
            // Kinds 8, 15, 19 and 20 each pass a JsonBuilder to a different configuration helper
            // and return whatever that helper returns.
            8 -> AuthRepository.configureJson(arg as JsonBuilder)
            9 -> DateFieldKt.noOpValueChange(arg as String)
            10 -> DateTimeFieldKt.ignoreChange(arg as String)
            11 -> PersonPickerFieldsKt.ignoreText(arg as String)
            12 -> MemberPickerSheet.personIdKey(arg as PickablePerson)
            13 -> TimeFieldKt.ignoreString(arg as String)
            14 -> NoteExporter.decodeCharRef(arg as MatchResult)
            15 -> ApkSigningBlockParser.configureJson(arg as JsonBuilder)
            // Kinds 16, 17 and 18 each hand a Throwable to a different unwrapping helper.
            16 -> NetworkErrorClassifier.unwrapNetworkCause(arg as Throwable)
            17 -> NetworkErrorClassifier.unwrapPriorityCause(arg as Throwable)
            18 -> NetworkErrorClassifier.unwrapHttpCause(arg as Throwable)
            19 -> ApiCallKt.configureErrorJson(arg as JsonBuilder)
            20 -> NetworkModule.configureJson(arg as JsonBuilder)
            21 -> NotificationTitleFormatter.capitalizeWord(arg as String)
            // Kinds 22 to 27 take a MatchResult, which is the argument shape of a Regex.replace
            // transform. Kind 28 takes a plain String instead.
            22 -> RichTextHtml.decodeEntitiesReplacer(arg as MatchResult)
            23 -> RichTextHtml.boldReplacer(arg as MatchResult)
            24 -> RichTextHtml.italicReplacer(arg as MatchResult)
            25 -> RichTextHtml.strikeReplacer(arg as MatchResult)
            26 -> RichTextHtml.inkSpanReplacer(arg as MatchResult)
            27 -> RichTextHtml.highlightSpanReplacer(arg as MatchResult)
            28 -> RichTextHtml.paragraphReplacer(arg as String)
            else -> MarkdownRenderer.boldReplacement(arg as MatchResult)
        }
    }
}
