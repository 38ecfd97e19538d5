package org.veldador.echurch.core.data

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Fila offline de gravações de frequência (tabela `pending_registers`).
 *
 * Identidade: a PRIMARY KEY composta `(natural_key, owner_user_id)` — uma entrada na fila por
 * chave natural **por DONO**, para não cruzar grades de dois logins.
 *
 * Em [state] [STATE_ATTENTION], [reason] traz a categoria e [conflictsJson] pode carregar a
 * lista JSON de conflitos devolvida pelo servidor.
 */
@Entity(
    tableName = "pending_registers",
    primaryKeys = ["natural_key", "owner_user_id"]
)
/**
 * Field names and nullability line up with the pending_registers CREATE TABLE, where each nullable
 * property maps to a column without NOT NULL. The table has no DEFAULT clauses, so the state and
 * attempts defaults apply only when this class is built, not on raw SQL inserts.
 */
data class PendingRegister(
    /** Chave natural de negócio. PK junto com o dono. */
    @ColumnInfo(name = "natural_key")
    val naturalKey: String,
    /** UUID da entrada no cliente. */
    @ColumnInfo(name = "client_uuid")
    val clientUuid: String,
    /** Login que DETÉM esta entrada. */
    @ColumnInfo(name = "owner_user_id")
    val ownerUserId: Int,
    /** Congregação, opcional. */
    @ColumnInfo(name = "church_id")
    val churchId: Int? = null,
    /** Sessão, opcional. Junto com [sessionDate] identifica a sessão. */
    @ColumnInfo(name = "session_id")
    val sessionId: Int? = null,
    /** Tipo de escopo da grade. */
    @ColumnInfo(name = "scope_type")
    val scopeType: String,
    @ColumnInfo(name = "scope_id")
    val scopeId: Int? = null,
    /** Rótulo do escopo, opcional. */
    @ColumnInfo(name = "scope_label")
    val scopeLabel: String? = null,
    @ColumnInfo(name = "session_date")
    val sessionDate: String,
    /** JSON com as marcas da grade. */
    @ColumnInfo(name = "marks_json")
    val marksJson: String,
    /** JSON com a base observada na captura. */
    @ColumnInfo(name = "base_json")
    val baseJson: String,
    /** Momento da CAPTURA. */
    @ColumnInfo(name = "captured_at")
    val capturedAt: Long,
    /**
     * Estado da entrada: [STATE_QUEUED], [STATE_ATTENTION] ou [STATE_NOTICE].
     */
    @ColumnInfo(name = "state")
    val state: String = STATE_QUEUED,
    /** Categoria da entrada quando precisa de atenção. */
    @ColumnInfo(name = "reason")
    val reason: String? = null,
    /** Contador de tentativas. */
    @ColumnInfo(name = "attempts")
    val attempts: Int = 0,
    /** Último erro bruto, diagnóstico (não localizado). */
    @ColumnInfo(name = "last_error")
    val lastError: String? = null,
    /** JSON com os conflitos recusados pelo servidor, opcional. */
    @ColumnInfo(name = "conflicts_json")
    val conflictsJson: String? = null
) {
    /**
     * These strings are what the state column stores. The table has no CHECK, so renaming one
     * leaves existing rows holding the old text.
     */
    companion object {
        /** Pronta para enviar. */
        const val STATE_QUEUED = "queued"

        /** Precisa do operador. */
        const val STATE_ATTENTION = "needs_attention"

        /** Retida, visível ao operador. */
        const val STATE_NOTICE = "notice"
    }
}
