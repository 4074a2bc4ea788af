/*
 * Shows countries as rows with a flag, a name and a collapsible nested list of leagues drawn by
 * LeagueAdapter. Every row uses the single viewType given to the constructor. In mode 0, a league
 * change is copied into countries, the country's state is recomputed, its checkbox is redrawn and
 * the whole list goes to onCountriesChanged. In mode 1, only the tapped league is reported. Header
 * and checkbox clicks go to listener classes that receive this adapter.
 */
package app.league.listeners

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.sort.FixtureHelper.loadImage
import app.sort.FixtureHelper.setVisible
import com.sysavel.tr.R
import com.sysavel.tr.databinding.ItemCountryBinding
import com.sysavel.tr.domain.models.country.Country

/**
 * viewType 0 gives rows with a three-state country checkbox, and 1 gives rows with the checkbox
 * hidden.
 */
class CountryAdapter(
    val activity : Activity,
    val viewType : Int,
    @JvmField
    val onCountriesChanged: (List<Country>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for the rows; bind reads it by position, and the league callback searches it by
     * id.
     */
    @JvmField
    val countries = arrayListOf<Country>()
    /**
     * Bind checks bindingAdapterPosition against this list, so its entries are matched as row
     * positions.
     */
    @JvmField
    val expandedCountryIds = arrayListOf<Int>()
    override fun getItemCount(): Int = countries.size

    override fun getItemViewType(position: Int): Int = viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CountryHolder  -> with(holder.binding) {
                val country = countries[position]
                // The country's selected is an Int that checkboxDrawable maps to an unchecked,
                // checked or unknown drawable.
                cbCountry.setButtonDrawable(holder.checkboxDrawable(country.selected))

                tvCountry.text = country.name
                activity.loadImage(country.flag, ivCountry,true)

                // The callback finds the country's index by id, copies the league's new selected
                // value onto the same-id league there, and recomputes the country state before
                // redrawing the box and reporting the full list.
                val leagueAdapter = LeagueAdapter(activity,0, country.leagues ) { league ->
                    var i = 0
                    for (countryI in countries) {
                        if (countryI.id == country.id) break
                        i++
                    }
                    countries[i].leagues.find { it.id == league.id }?.selected = league.selected
                    countries[i].updateState()
                    cbCountry.setButtonDrawable(holder.checkboxDrawable(country.selected))
                    onCountriesChanged(countries)
                }

                rvLeagues.adapter = leagueAdapter

                cbCountry.setOnClickListener(CountryCheckListener(country, leagueAdapter,holder.binding, holder,this@CountryAdapter))
                // The expansion state is read fresh on each bind, so a recycled row never keeps
                // another row's open leagues.
                val isExpanded = holder.bindingAdapterPosition in expandedCountryIds
                containerLeagues.setVisible(isExpanded)
                root.isActivated = isExpanded
                // The arrow follows the visibility just set: ic_up when the leagues are shown,
                // ic_down when they are hidden.
                ivArrow.setImageDrawable(ContextCompat.getDrawable(root.context, if (containerLeagues.visibility == View.VISIBLE) R.drawable.ic_up else R.drawable.ic_down));
                llHeader.setOnClickListener(FavoriteToggleListener(isExpanded,this@CountryAdapter,holder))
            }

            is CountrySimpleHolder -> with(holder.binding) {
                val country = countries[position]
                cbCountry.setVisible(false)

                tvCountry.text = country.name
                activity.loadImage(country.flag, ivCountry,true)

                // Simple mode reports a new Country with the same id, name and flag but a leagues
                // list holding only the tapped league.
                val leagueAdapter = LeagueAdapter(activity, 1,country.leagues, onLeagueSelected = {
                    onCountriesChanged(listOf(Country(country.id, country.name,country.flag, leagues = listOf(it))))
                })

                rvLeagues.adapter = leagueAdapter
                leagueAdapter.notifyDataSetChanged()

                val isExpanded = holder.bindingAdapterPosition in expandedCountryIds
                containerLeagues.setVisible(isExpanded)
                root.isActivated = isExpanded
                ivArrow.setImageDrawable(ContextCompat.getDrawable(root.context, if (containerLeagues.visibility == View.VISIBLE) R.drawable.ic_up else R.drawable.ic_down));
                llHeader.setOnClickListener(FavoriteToggleListener(isExpanded,this@CountryAdapter,holder))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any viewType other than 0 or 1 throws here on the first row, since getItemViewType
            // always returns the constructor value.
            0 -> CountryHolder(
                ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            1 -> CountrySimpleHolder(
                ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> throw IllegalArgumentException("Invalid Country View Type Obtained")
        }
    }

    inner class CountryHolder(val binding : ItemCountryBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Example: 0 gives the unchecked drawable, 1 the checked one, and any other value such as
         * 2 or -1 the unknown one.
         */
        fun checkboxDrawable(selected : Int) : Int {
            return when (selected) {
                0 -> R.drawable.ic_checkbox_unchecked
                1 -> R.drawable.ic_checkbox_checked
                else -> R.drawable.ic_checkbox_unknown
            }
        }
    }

    inner class CountrySimpleHolder(val binding : ItemCountryBinding) : RecyclerView.ViewHolder(binding.root)
}
