/*
 * Builds a pickable list field over two menu items with the second one selected, writes it to a
 * Parcel and reads it back through CREATOR. It then checks that the name, input type, pickable
 * flag, item names and selection all survived.
 */
package hr.taltevio.data.presenters

import android.os.Parcel
import hr.taltevio.components.menu.MenuItem
import hr.taltevio.data.core.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import hr.taltevio.data.typecasting.DefaultTypeCaster
import hr.taltevio.data.typecasting.TypeCaster
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PresenterFieldTest {

    @Before
    fun setGlobalTypeCaster() = TypeCaster.setGlobal(DefaultTypeCaster())

    @Test
    fun pickerFieldSurvivesParcelWithItsCollectionAndSelection() {
        val items = Store<MenuItem>().apply {
            add(MenuItem().apply { name = "first"; setDeletable(false) })
            add(MenuItem().apply { name = "second"; setDeletable(false) })
        }
        val field = PresenterField<MenuItem>().apply {
            name = "my_account_number"
            setInputType("list")
            setRequired(true)
            setPickable(true)
            // Names and values are both read through getName, so the names array of the copy
            // should be first and second.
            setNameMethod("getName")
            setValueMethod("getName")
            setCollection(items)
            setSelectedObject(items.get(1))
        }

        val parcel = Parcel.obtain()
        field.writeToParcel(parcel, 0)
        // The read position must return to zero after writing, or createFromParcel would start
        // past the written data.
        parcel.setDataPosition(0)
        val copy = PresenterField.CREATOR.createFromParcel(parcel) as PresenterField<MenuItem>

        assertEquals("my_account_number", copy.name)
        assertEquals(PresenterView.InputTypes.list, copy.inputTypeEnum)
        assertTrue(copy.pickable)
        assertEquals(listOf("first", "second"), copy.namesAsStringArray.map { it.toString() })
        assertEquals("second", copy.selectedObject.name)
    }
}
