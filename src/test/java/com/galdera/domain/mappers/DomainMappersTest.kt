/*
 * Checks the entity-to-item mappers by reflection instead of by naming fields. rows builds
 * entities whose arguments all differ, so a mapper that swaps or drops a field shows up. Round
 * trips must give back an equal entity. One-way mappers must carry the value of each getter the
 * item shares by name, and projects must map with level 0.
 */
package com.galdera.domain.mappers

import com.galdera.data.entities.DeletedTaskEntity
import com.galdera.data.entities.FilterNumberTaskEntity
import com.galdera.data.entities.LTaskEntity
import com.galdera.data.entities.ProjectEntity
import com.galdera.data.entities.TaskEntity
import com.galdera.data.entities.TaskMessageEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date
import java.util.UUID

class DomainMappersTest {

    /** Builds rows whose every constructor argument differs, from row to row and from field to field. */
    private fun <T> rows(type: Class<T>, count: Int = 3): List<T> {
        // The constructor with the most parameters is taken to cover every field. n = row*1000 +
        // index keeps values apart; for example, row 2, index 5 gives "value2005", 2005, 2005L or
        // 2005.5.
        val constructor = type.constructors.maxByOrNull { it.parameterCount }!!
        return (1..count).map { row ->
            val args = constructor.parameterTypes.mapIndexed { index, param ->
                val n = row * 1000 + index
                when (param) {
                    String::class.java -> "value$n"
                    Int::class.javaPrimitiveType, Integer::class.java -> n
                    Long::class.javaPrimitiveType, java.lang.Long::class.java -> n.toLong()
                    Double::class.javaPrimitiveType, java.lang.Double::class.java -> n + 0.5
                    // Booleans follow the parity of n, so two boolean fields whose indices have
                    // the same parity get the same value.
                    Boolean::class.javaPrimitiveType, java.lang.Boolean::class.java -> n % 2 == 0
                    Date::class.java -> Date(n * 60_000L)
                    UUID::class.java -> UUID(row.toLong(), index.toLong())
                    else -> null
                }
            }
            @Suppress("UNCHECKED_CAST")
            constructor.newInstance(*args.toTypedArray()) as T
        }
    }

    /** Every property the item shares with the entity by name holds the entity's value. */
    private fun assertSameFields(entity: Any, item: Any) {
        // Public no-argument get* and is* methods count as properties; getClass is left out
        // because every object has it.
        val getters = entity.javaClass.methods.filter { it.parameterCount == 0 && (it.name.startsWith("get") || it.name.startsWith("is")) && it.name != "getClass" }
        var compared = 0
        for (getter in getters) {
            // Getters that the item does not have under the same name are skipped.
            val twin = item.javaClass.methods.firstOrNull { it.name == getter.name && it.parameterCount == 0 } ?: continue
            assertEquals(getter.name, getter.invoke(entity), twin.invoke(item))
            compared++
        }
        // More than five matches are required, so a pair of types that share almost no names
        // cannot pass vacuously.
        assertTrue("no shared fields between ${entity.javaClass} and ${item.javaClass}", compared > 5)
    }

    @Test
    fun roundTripsKeepEveryField() {
        rows(FilterNumberTaskEntity::class.java).forEach { assertEquals(it, it.toFilterNumberTaskItem().toFilterNumberTaskEntity()) }
        rows(DeletedTaskEntity::class.java).forEach { assertEquals(it, it.toDeletedTaskItem().toDeletedTaskEntity()) }
    }

    @Test
    fun itemsCarryEachFieldUnderItsName() {
        rows(LTaskEntity::class.java).forEach { assertSameFields(it, it.toLTaskItem()) }
        rows(TaskEntity::class.java).forEach { assertSameFields(it, it.toTaskItem()) }
        rows(TaskMessageEntity::class.java).forEach { assertSameFields(it, it.toTaskMessageItem()) }
        rows(ProjectEntity::class.java).forEach {
            assertSameFields(it, it.toProjectItem())
            // The project item's level is 0 whatever the entity holds.
            assertEquals(0, it.toProjectItem().level)
        }
    }
}
