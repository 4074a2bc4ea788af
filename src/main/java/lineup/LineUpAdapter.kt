/*
 * Keeps its own copy of the players and redraws every row on each update.
 */
package lineup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysavel.tr.databinding.RowPlayerBinding
import com.sysavel.tr.domain.models.fixture.Player

/**
 * One list of a line-up (a team's starting players or its substitutes): shirt number and name.
 */
class LineUpAdapter : RecyclerView.Adapter<LineUpAdapter.PlayerViewHolder>() {

    private val players = arrayListOf<Player>()

    fun update(newPlayers: List<Player>) {
        players.clear()
        // The caller's list is copied, so changing it later does not touch the rows shown;
        // notifyDataSetChanged then rebinds every row.
        players.addAll(newPlayers)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = players.size

    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        val player = players[position]
        // toString is needed because an Int passed to setText would be read as a string resource
        // id.
        holder.binding.tvPlayerNumber.text = player.number.toString()
        holder.binding.tvPlayerName.text = player.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder =
        PlayerViewHolder(RowPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class PlayerViewHolder(val binding: RowPlayerBinding) : RecyclerView.ViewHolder(binding.root)
}
