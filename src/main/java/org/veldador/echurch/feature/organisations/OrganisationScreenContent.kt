/*
 * Builds the organisations screen from OrganisationsViewModel state. A header row holds the back
 * action, a title, a member-count subtitle and, for managers, a CallbackAction. An error block
 * from s0.g1_2.a and an editor may follow, then a box. The box shows Roll for an open
 * organisation; otherwise it shows an offline banner, an empty message, a lazy list of
 * organisations, or the shared lambda_5 content. Each callback is stored and rebuilt only when its
 * change check returns true or the stored value is identical to w0.l.a.
 */
package org.veldador.echurch.feature.organisations

import b5.t7_2
import kotlin.jvm.internal.Intrinsics
import org.veldador.echurch.core.network.OrganisationDetailDto
import org.veldador.echurch.core.network.OrganisationDto
import org.veldador.echurch.core.network.OrganisationMemberDto
import s0.Q3_2
import s0.V3
import s0.W3_2

/**
 * canManage changes the title and adds the CallbackAction button, the editor and the list header.
 * showFab adds ScreenFabAction and raises the bottom padding of the list to 96 and of the snackbar
 * to 88. offline is read only by OfflineBanner, and snackbar only by s0.g1_2.m.
 */
class OrganisationScreenContent(
    private val vm: OrganisationsViewModel,
    private val canManage: Boolean,
    private val onBack: () -> Unit,
    private val onMemberClick: (OrganisationMemberDto?) -> Unit,
    private val showFab: Boolean,
    private val snackbar: s0.f3,
    private val offline: Boolean
) : (w0.m_2, Int) -> Unit
{

    override fun invoke(composer: w0.m_2, changed: Int)
    {
        // The body is skipped, calling only R(), when the low two bits of changed equal 2 and E()
        // is true. For example, changed 0 or 1 always runs the body, while changed 6 leaves the
        // choice to E().
        if(changed and 3 != 2 || !(composer as w0.p_2).E())
        {
            val composerImpl = composer as w0.p_2
            val modifier = I0.n_2.O
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val columnArrangement = b0.l.c
            val startAlignment = I0.b_2.a0
            val columnPolicy = b0.v_2.a(columnArrangement, startAlignment, composer, 0)
            val currentCompositeKeyHash = composerImpl.P
            val currentComposer = composerImpl.n()
            val columnModifier = I0.a_2.d(fillMaxSize, composer)
            val factory = h1.j_2.b
            val applier = composerImpl.a
            // Every nested node here follows the same sequence: b0(), then m(factory) when O is
            // true or k0() otherwise, then policy, locals, key hash and modifier set through
            // w0.d_2.Y in that order.
            composerImpl.b0()
            if(composerImpl.O)
            {
                composerImpl.m(factory)
            }
            else
            {
                composerImpl.k0()
            }
            val setMeasurePolicy = h1.j_2.f
            w0.d_2.Y(columnPolicy, setMeasurePolicy, composer)
            val setLocals = h1.j_2.e
            w0.d_2.Y(currentComposer, setLocals, composer)
            val setCompositeKeyHash = h1.j_2.g
            // The key hash is written only when O is true or N() returns something unequal to
            // currentCompositeKeyHash.
            if(composerImpl.O || !Intrinsics.areEqual(composerImpl.N(), currentCompositeKeyHash))
            {
                B.r_2.u(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = h1.j_2.d
            w0.d_2.Y(columnModifier, setModifier, composer)
            val rowModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                4f,
                6f
            )
            val centerVertically = I0.b_2.Y
            val rowPolicy = b0.o0.b(b0.l.a, centerVertically, composer, 48)
            val currentCompositeKeyHash2 = composerImpl.P
            val currentComposer2 = composerImpl.n()
            val modifier2 = I0.a_2.d(rowModifier, composer)
            composerImpl.b0()
            if(composerImpl.O)
            {
                composerImpl.m(factory)
            }
            else
            {
                composerImpl.k0()
            }
            w0.d_2.Y(rowPolicy, setMeasurePolicy, composer)
            w0.d_2.Y(currentComposer2, setLocals, composer)
            if(composerImpl.O || !Intrinsics.areEqual(composerImpl.N(), currentCompositeKeyHash2))
            {
                B.r_2.u(currentCompositeKeyHash2, composerImpl, currentCompositeKeyHash2, setCompositeKeyHash)
            }
            w0.d_2.Y(modifier2, setModifier, composer)
            val rowScope = b0.r0_2.a
            composerImpl.X(371044667)
            // Both vm and onBack feed the change check because backClick captures both; otherwise
            // a lambda kept from an earlier pass would call an old onBack.
            val changedBack = composerImpl.i(vm) or composerImpl.g(onBack)
            var backClick = composerImpl.N()
            val empty = w0.l.a
            if(changedBack || backClick === empty)
            {
                // Closing an open organisation comes first; only otherwise the screen is left
                backClick = { if(!vm.back()) onBack() }
                composerImpl.h0(backClick)
            }
            val onBackClick = backClick as () -> Unit
            composerImpl.r(false)
            val singletons = `ComposableSingletons$OrganisationsScreenKt`.INSTANCE
            s0.g1_2.j(
                onBackClick,
                null,
                false,
                null,
                null,
                singletons.`getLambda_1$app_release`(),
                composer,
                196608,
                30
            )
            val modifier3 = rowScope.b(modifier, 1.0f, true)
            val titlePolicy = b0.v_2.a(columnArrangement, startAlignment, composer, 0)
            val currentCompositeKeyHash3 = composerImpl.P
            val currentComposer3 = composerImpl.n()
            val modifier4 = I0.a_2.d(modifier3, composer)
            composerImpl.b0()
            if(composerImpl.O)
            {
                composerImpl.m(factory)
            }
            else
            {
                composerImpl.k0()
            }
            w0.d_2.Y(titlePolicy, setMeasurePolicy, composer)
            w0.d_2.Y(currentComposer3, setLocals, composer)
            if(composerImpl.O || !Intrinsics.areEqual(composerImpl.N(), currentCompositeKeyHash3))
            {
                B.r_2.u(currentCompositeKeyHash3, composerImpl, currentCompositeKeyHash3, setCompositeKeyHash)
            }
            w0.d_2.Y(modifier4, setModifier, composer)
            val open = vm.open
            // Shows the open organisation's name. When nothing is open, managers see Organisations
            // and everyone else sees My Organisations.
            val title: String =
                open?.name ?: if(canManage) "Organisations" else "My Organisations"
            val typography =
                W3_2.a
            val titleStyle =
                (composerImpl.l(typography) as V3).h
            Q3_2.b(
                title,
                null,
                0L,
                0L,
                null,
                v1.k.T,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                titleStyle,
                composer,
                196608,
                3120,
                55262
            )
            val open2 = vm.open
            composerImpl.X(31704803)
            if(open2 != null)
            {
                // Example: memberCount 1 gives 1 member, and memberCount 0 or 3 gives 0 members or
                // 3 members; each is followed by whatever genderSuffix returns for maleCount and
                // femaleCount.
                val subtitle = "${open2.memberCount} member" + (if(open2.memberCount == 1) "" else "s") +
                    genderSuffix(open2.maleCount, open2.femaleCount)
                val normal =
                    (composerImpl.l(typography) as V3).o
                Q3_2.b(
                    subtitle,
                    null,
                    (composerImpl.l(s0.S_2.a) as s0.P_2).s,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    normal,
                    composer,
                    0,
                    0,
                    65530
                )
            }
            composerImpl.r(false)
            composerImpl.r(true)
            composerImpl.X(371083040)
            // The CallbackAction button exists only for managers while an organisation is open.
            // Its lambda is rebuilt when the check on vm is true or the stored value is identical
            // to empty.
            if(canManage && vm.open != null)
            {
                composerImpl.X(371085294)
                val changedEdit = composerImpl.i(vm)
                var next2 = composerImpl.N()
                if(changedEdit || next2 === empty)
                {
                    next2 = CallbackAction(vm)
                    composerImpl.h0(next2)
                }
                composerImpl.r(false)
                s0.g1_2.j(
                    (next2 as () -> Unit),
                    null,
                    false,
                    null,
                    null,
                    singletons.`getLambda_2$app_release`(),
                    composer,
                    196608,
                    30
                )
            }
            composerImpl.r(false)
            composerImpl.r(true)
            s0.g1_2.i(null, 0.0f, 0L, composer, 0, 7)
            // openError is read once, so the null check and the value given to
            // OfflineMessageContent agree. While it is non-null, s0.g1_2.a receives
            // ClearErrorAction as its first callback, plus ViewModelContent and
            // OfflineMessageContent wrapped by E0.h_2.b.
            val openError = vm.openError
            composerImpl.X(581612746)
            if(openError != null)
            {
                composerImpl.X(371101425)
                val changedError = composerImpl.i(vm)
                var next3 = composerImpl.N()
                if(changedError || next3 === empty)
                {
                    next3 = ClearErrorAction(vm)
                    composerImpl.h0(next3)
                }
                composerImpl.r(false)
                s0.g1_2.a(
                    (next3 as () -> Unit),
                    E0.h_2.b(-1985605746, ViewModelContent(vm), composer),
                    null,
                    null,
                    null,
                    singletons.`getLambda_4$app_release`(),
                    E0.h_2.b(790073875, OfflineMessageContent(openError), composer),
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    0.0f,
                    null,
                    composer,
                    1769520,
                    0,
                    16284
                )
            }
            composerImpl.r(false)
            composerImpl.X(581633940)
            // The editor is composed only for managers, and only while vm.editorOpen is true.
            if(canManage && vm.editorOpen)
            {
                val editorTarget = vm.editorTarget
                // Only the currently open organisation can be edited; otherwise the editor starts empty
                val edited: OrganisationDetailDto? = if(editorTarget != null)
                {
                    // Worked case: editorTarget 7 with open id 7 uses open3, while open id 8 or no
                    // open organisation gives null.
                    val targetId = editorTarget.toInt()
                    val open3 = vm.open
                    if(open3 != null && open3.id == targetId) open3 else null
                }
                else
                {
                    null
                }

                // naming is true only when editorTarget is null, whatever organisation is open.
                val naming = editorTarget == null
                val name: String? = edited?.name
                // A null name or description from edited becomes an empty string, so
                // OrganisationEditor never receives null text.
                val editorName =
                    if(name == null) "" else name
                val description: String? =
                    edited?.description
                val editorDescription =
                    if(description == null) "" else description
                val editorSaving = vm.editorSaving
                val errorText = vm.editorError
                composerImpl.X(581649172)
                val changedSave = composerImpl.i(vm)
                var next4 = composerImpl.N()
                // EditorSaveAction and CloseEditorFunction are stored separately, each rebuilt on
                // its own vm check or when the stored value is empty. The save action is cast to a
                // callback taking two Strings.
                if(changedSave || next4 === empty)
                {
                    next4 = EditorSaveAction(vm)
                    composerImpl.h0(next4)
                }
                composerImpl.r(false)
                composerImpl.X(581650895)
                val changedClose = composerImpl.i(vm)
                var next5 = composerImpl.N()
                if(changedClose || next5 === empty)
                {
                    next5 = CloseEditorFunction(vm)
                    composerImpl.h0(next5)
                }
                composerImpl.r(false)
                OrganisationEditor(
                    naming,
                    editorName,
                    editorDescription,
                    editorSaving,
                    errorText,
                    next4 as (String, String) -> Unit,
                    next5 as () -> Unit,
                    composer,
                    0
                )
            }
            composerImpl.r(false)
            val boxPolicy = b0.q_2.e(
                I0.b_2.O,
                false
            )
            val currentCompositeKeyHash4 = composerImpl.P
            val currentComposer4 = composerImpl.n()
            val modifier5 = I0.a_2.d(fillMaxSize, composer)
            composerImpl.b0()
            if(composerImpl.O)
            {
                composerImpl.m(factory)
            }
            else
            {
                composerImpl.k0()
            }
            w0.d_2.Y(boxPolicy, setMeasurePolicy, composer)
            w0.d_2.Y(currentComposer4, setLocals, composer)
            if(composerImpl.O || !Intrinsics.areEqual(composerImpl.N(), currentCompositeKeyHash4))
            {
                B.r_2.u(currentCompositeKeyHash4, composerImpl, currentCompositeKeyHash4, setCompositeKeyHash)
            }
            w0.d_2.Y(modifier5, setModifier, composer)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // Branch order matters: an open organisation always wins. Otherwise content is shown
            // unless openLoading is true, or a load is running with no items yet. Examples:
            // loading true with 0 items shows lambda_5; loading true with 3 items keeps the list;
            // openLoading true with open still null shows lambda_5.
            if(vm.open != null)
            {
                composerImpl.X(371147809)
                Roll(vm, onMemberClick, canManage, composer, 0)
                composerImpl.r(false)
            }
            else if(!vm.openLoading && (!vm.loading || !vm.items.isEmpty()))
            {
                // The offline banner needs both an error and an empty list. An error while items
                // exist falls through to the list.
                if(vm.error != null && vm.items.isEmpty())
                {
                    composerImpl.X(371163046)
                    Centered(
                        E0.h_2.b(-1045371893, OfflineBanner(offline, vm), composer), composer, 6
                    )
                    composerImpl.r(false)
                }
                else if(vm.items.isEmpty())
                {
                    composerImpl.X(371191972)
                    Centered(
                        E0.h_2.b(1605646634, NoOrganisationsText(canManage), composer), composer, 6
                    )
                    composerImpl.r(false)
                }
                else
                {
                    composerImpl.X(371209837)
                    // Padding is 12 on every side, with the bottom raised to 96 when showFab is
                    // true; items are spaced by 10.
                    val padding = 12f
                    // Leaves room below the list for the floating button
                    val bottomPadding = if(showFab) 96f else padding
                    val contentPadding =
                        b0.k0_2(padding, padding, padding, bottomPadding)
                    val spacedBy =
                        b0.l.g(10f)
                    composerImpl.X(371226298)
                    // The list builder captures canManage and vm, so a change in either rebuilds
                    // it.
                    val changedList = composerImpl.h(canManage) or composerImpl.i(vm)
                    var next6 = composerImpl.N()
                    if(changedList || next6 === empty)
                    {
                        // Managers get one header item from OrganisationListHeader before the
                        // organisations. Each organisation is keyed by its id and typed by
                        // OrganisationDefaultContentType. vm.items is read when the builder runs,
                        // not when it is stored.
                        next6 = { scope: c0.q_2 ->
                            if(canManage)
                            {
                                val header = OrganisationListHeader(vm)
                                c0.q_2.a(scope, null, E0.c_2(1186067962, header, true), 3)
                            }
                            val items: List<OrganisationDto> = vm.items
                            val key = { it: OrganisationDto -> it.id }
                            val contentType = OrganisationDefaultContentType.INSTANCE
                            val size = items.size
                            val itemKey = OrganisationItemKey(key, items)
                            val itemContentType = OrganisationItemContentType(contentType, items)
                            val itemContent = OrganisationItemContent(items, canManage, vm)
                            val content = E0.c_2(-632812321, itemContent, true)
                            (scope as c0.g_2).f(size, itemKey, itemContentType, content)
                        }
                        composerImpl.h0(next6)
                    }
                    composerImpl.r(false)
                    t7_2.a(
                        fillMaxSize, null, contentPadding, false, spacedBy, null, null,
                        false, next6 as (c0.q_2) -> Unit, composer, 24582, 234
                    )
                    composerImpl.r(false)
                }
            }
            else
            {
                composerImpl.X(371152167)
                Centered(singletons.`getLambda_5$app_release`(), composer, 6)
                composerImpl.r(false)
            }
            composerImpl.X(371238676)
            // ScreenFabAction is built only when showFab is true, and rebuilt on a vm change or
            // when the stored value is empty.
            if(showFab)
            {
                composerImpl.X(371241390)
                val changedFab = composerImpl.i(vm)
                var next7 = composerImpl.N()
                if(changedFab || next7 === empty)
                {
                    next7 = ScreenFabAction(vm)
                    composerImpl.h0(next7)
                }
                composerImpl.r(false)
                val fabModifier = androidx.compose.foundation.layout.a_2.n(
                    boxScope.a(modifier, I0.b_2.W), 0.0f, 0.0f, 20f, 24f, 3
                )
                s0.P0_2.a(
                    singletons.`getLambda_7$app_release`(),
                    singletons.`getLambda_8$app_release`(),
                    (next7 as () -> Unit),
                    fabModifier,
                    false,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    composer,
                    54,
                    1008
                )
            }
            composerImpl.r(false)
            val snackbarAnchor = boxScope.a(modifier, I0.b_2.V)
            val snackbarPadding = 12f
            // The snackbar's bottom padding is 88 with the floating button and 12 without; its
            // sides stay at 12.
            s0.g1_2.m(
                snackbar,
                androidx.compose.foundation.layout.a_2.n(
                    snackbarAnchor, snackbarPadding, 0.0f, snackbarPadding, if(showFab) 88f else snackbarPadding, 2
                ),
                null,
                composer,
                6,
                4
            )
            // Every X(...) in this method has a later r(false), and each b0() a later r(true), in
            // every branch. These last two close the box and the outermost node, so any new branch
            // needs the same pairing.
            composerImpl.r(true)
            composerImpl.r(true)
        }
        else
        {
            (composer as w0.p_2).R()
        }
    }
}
