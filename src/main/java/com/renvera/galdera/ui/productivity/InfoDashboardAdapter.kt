/*
 * Shows a list of productivity rows as cards that expand and collapse, each with a color band and
 * a three-line chart. onCreateViewHolder inflates the item layout and wraps it in
 * InfoDashboardHolder, which looks up its views once. onBindViewHolder then sets the data-binding
 * variable, applies the open or closed state from openedItemsList, picks a green, orange or red
 * band from percent, and calls setSchedulers to rebuild the chart. The chart plots ten points per
 * series, with x-axis labels of days, weeks or months chosen by a marker stored after those
 * points.
 */
package com.renvera.galdera.ui.productivity

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.renvera.galdera.R
import com.renvera.galdera.databinding.ListItemViewInfoDashboardBinding
import com.renvera.galdera.domains.ordinary.Productivity
import com.renvera.galdera.modern.helper.TimeHelper
import com.jjoe64.graphview.GraphView
import com.jjoe64.graphview.helper.StaticLabelsFormatter
import com.jjoe64.graphview.series.DataPoint
import com.jjoe64.graphview.series.DataPointInterface
import com.jjoe64.graphview.series.LineGraphSeries

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.apache.commons.lang3.time.DateUtils

/**
 * Only mlistProductivity is read after construction; it defaults to listProductivity, so the third
 * argument supplies the data unless a fourth is passed.
 */
class InfoDashboardAdapter (context: Context, listener: InfoDashboardViewModel.ProductivityListItemListener, listProductivity: List<Productivity.TableForProductivity>, private var mlistProductivity: List<Productivity.TableForProductivity> = listProductivity) :
    RecyclerView.Adapter<InfoDashboardAdapter.InfoDashboardHolder>() {
    /**
     * itemCount reads mlistProductivity, which a constructor property sets before body
     * initializers run, so this gets one false (collapsed) flag per row present at construction.
     * Positions used later must stay within that size.
     */
    private val openedItemsList:MutableList<Boolean> = MutableList(itemCount){false}

    /**
     * Used for colors and strings during binding; the applicationContext!! calls below throw if
     * this is null.
     */
    var mContext:Context?
    lateinit var mListener:InfoDashboardViewModel.ProductivityListItemListener

    init {
        this.mContext = context
        this.mListener = listener

    }
    /**
     * All lookups run once per holder, and each !! throws at holder creation if the layout lacks
     * that id. Header arrows and indicators are searched inside mainView, and the text, chart and
     * trend arrows inside detaleView.
     */
    inner class InfoDashboardHolder (itemView:View) : RecyclerView.ViewHolder(itemView){
        /**
         * Returns null if the view is not a data-binding layout; the ?. calls in bind then do
         * nothing.
         */
        val binding: ListItemViewInfoDashboardBinding? = DataBindingUtil.bind(itemView)
        val mainView:RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.rl_item_productivity_container)!!
        val detaleView:LinearLayout = itemView.findViewById<LinearLayout>(R.id.productivity_conteiner)!!
        val imageArrowUp:ImageView = mainView.findViewById<ImageView>(R.id.iv_arrow_to_open_overview_up)!!
        val imageArrowDown:ImageView = mainView.findViewById<ImageView>(R.id.iv_arrow_to_open_overview_down)!!
        val imageIndicatorRed:ImageView = mainView.findViewById<ImageView>(R.id.iv_result_productivity_icon_red)!!
        val imageIndicatorGreen:ImageView = mainView.findViewById<ImageView>(R.id.iv_result_productivity_icon_green)!!
        val imageIndicatorOrange:ImageView = mainView.findViewById<ImageView>(R.id.iv_result_productivity_icon_orange)!!
        val textViewWish:TextView = detaleView.findViewById<TextView>(R.id.tv_about_overview)!!
        val  schedulersContainer:GraphView = detaleView.findViewById<GraphView>(R.id.graphContainer)!!
        val imageArrowGreen = detaleView.findViewById<ImageView>(R.id.iv_productivity_arrow_green)!!
        val imageArrowOrange = detaleView.findViewById<ImageView>(R.id.iv_productivity_arrow_orange)!!
        val imageArrowRed = detaleView.findViewById<ImageView>(R.id.iv_productivity_arrow_red)!!


            fun bind(obj:Any?) {
                // 8 is the generated binding variable id of the item
                binding?.setVariable(8, obj)
                // Applies the variable at once, so the views show this item's values before
                // RecyclerView lays out the recycled view, not on the next frame.
                binding?.executePendingBindings()
            }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoDashboardHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding: ListItemViewInfoDashboardBinding = ListItemViewInfoDashboardBinding.inflate(layoutInflater, parent, false)
        return InfoDashboardHolder(binding.root)
    }

    /**
     * Each branch below sets every view it touches explicitly, because a recycled holder still
     * shows whatever the previous row left on it.
     */
    override fun onBindViewHolder(holder: InfoDashboardHolder, position: Int) {

        holder.bind(mlistProductivity[position])

        // The lambda captures the position from this bind, and the click toggles that row.
        holder.mainView.setOnClickListener(View.OnClickListener { view ->
            notifyDataSetChanged()
            // notifyDataSetChanged only schedules a rebind on the next layout pass, so this flip,
            // which runs right after it, is still in place when every row binds again.
            openedItemsList[position] = !openedItemsList[position]
        })
        // Expanded shows the detail block and the up arrow. Collapsed removes the block from
        // layout (GONE) and shows the down arrow; the unused arrow stays INVISIBLE so the header
        // keeps its size.
        if (openedItemsList[position]){
            holder.detaleView.visibility = View.VISIBLE
            holder.imageArrowUp.visibility = View.VISIBLE
            holder.imageArrowDown.visibility = View.INVISIBLE
        }else{
            holder.detaleView.visibility = View.GONE
            holder.imageArrowUp.visibility = View.INVISIBLE
            holder.imageArrowDown.visibility = View.VISIBLE
        }
        // percent must be non-null, because null passes the != 0 test and then fails at !!.
        // Because both tests here are >=, this branch takes 60 and up. For example, 75 goes green,
        // 50 goes orange (next branch), and 39 or 0 fall to red.
        if (mlistProductivity[position].percent != 0 && mlistProductivity[position].percent!!>=40 && mlistProductivity[position].percent!!>=60) {
            holder.mainView.setBackgroundColor(ContextCompat.getColor(mContext?.applicationContext!!, R.color.productivity_green))
            holder.imageIndicatorGreen.visibility = View.VISIBLE
            holder.imageIndicatorRed.visibility = View.GONE
            holder.imageIndicatorOrange.visibility = View.GONE
            holder.imageArrowOrange.visibility = View.GONE
            holder.imageArrowGreen.visibility = View.VISIBLE
            holder.imageArrowRed.visibility = View.GONE
            holder.textViewWish.text = mContext?.getText(R.string.productivity_text_wish_green)
            setSchedulers(holder, mlistProductivity[position])
        } else if (mlistProductivity[position].percent != 0 && mlistProductivity[position].percent!!>=40 && mlistProductivity[position].percent!!<60){
            // Orange band: 40 through 59. The green indicator is INVISIBLE rather than GONE, so it
            // keeps its space in the header.
            holder.mainView.setBackgroundColor(ContextCompat.getColor(mContext?.applicationContext!!, R.color.productivity_orange))
            holder.imageIndicatorOrange.visibility = View.VISIBLE
            holder.imageIndicatorRed.visibility = View.GONE
            holder.imageIndicatorGreen.visibility = View.INVISIBLE
            holder.imageArrowOrange.visibility = View.VISIBLE
            holder.imageArrowGreen.visibility = View.GONE
            holder.imageArrowRed.visibility = View.GONE
            holder.textViewWish.text = mContext?.getText(R.string.productivity_text_wish_orange)
            setSchedulers(holder, mlistProductivity[position])
        }else{
            // Red band: anything below 40, including exactly 0.
            holder.mainView.setBackgroundColor(ContextCompat.getColor(mContext?.applicationContext!!, R.color.productivity_red))
            holder.imageIndicatorRed.visibility = View.VISIBLE
            holder.imageIndicatorGreen.visibility = View.INVISIBLE
            holder.imageIndicatorOrange.visibility = View.GONE
            holder.imageArrowOrange.visibility = View.GONE
            holder.imageArrowGreen.visibility = View.GONE
            holder.imageArrowRed.visibility = View.VISIBLE
            holder.textViewWish.text = mContext?.getText(R.string.productivity_text_wish_red)
            setSchedulers(holder, mlistProductivity[position])
        }

    }

    /**
     * Only the list's current size is reported; openedItemsList keeps its construction-time
     * length.
     */
    override fun getItemCount(): Int {
        return mlistProductivity.size
    }
    /**
     * Builds three series at x = 0..9 from the first ten entries of listAll, listPositiv and
     * listNegativ, then sets x-axis labels from listAll[10]. Each list therefore needs at least
     * ten elements, and listAll needs eleven. Any element that is not a Number makes the as Number
     * cast throw.
     */
    private fun setSchedulers(holder: InfoDashboardHolder, p: Productivity.TableForProductivity) {
        // Point i takes element i. The labels set later use the same index, so x = 0 is the oldest
        // period and x = 9 the current one.
        val series = LineGraphSeries(
            arrayOf<DataPointInterface>(
                DataPoint(0.toDouble(), (p.listAll.get(0) as Number).toDouble()),
                DataPoint(1.toDouble(), (p.listAll.get(1) as Number).toDouble()),
                DataPoint(2.toDouble(), (p.listAll.get(2) as Number).toDouble()),
                DataPoint(3.toDouble(), (p.listAll.get(3) as Number).toDouble()),
                DataPoint(4.toDouble(), (p.listAll.get(4) as Number).toDouble()),
                DataPoint(5.toDouble(), (p.listAll.get(5) as Number).toDouble()),
                DataPoint(6.toDouble(), (p.listAll.get(6) as Number).toDouble()),
                DataPoint(7.toDouble(), (p.listAll.get(7) as Number).toDouble()),
                DataPoint(8.toDouble(), (p.listAll.get(8) as Number).toDouble()),
                DataPoint(9.toDouble(), (p.listAll.get(9) as Number).toDouble())
            )
        );
        val seriePositive = LineGraphSeries(
            arrayOf<DataPointInterface>(
                DataPoint(0.toDouble(), (p.listPositiv.get(0) as Number).toDouble()),
                DataPoint(1.toDouble(), (p.listPositiv.get(1) as Number).toDouble()),
                DataPoint(2.toDouble(), (p.listPositiv.get(2) as Number).toDouble()),
                DataPoint(3.toDouble(), (p.listPositiv.get(3) as Number).toDouble()),
                DataPoint(4.toDouble(), (p.listPositiv.get(4) as Number).toDouble()),
                DataPoint(5.toDouble(), (p.listPositiv.get(5) as Number).toDouble()),
                DataPoint(6.toDouble(), (p.listPositiv.get(6) as Number).toDouble()),
                DataPoint(7.toDouble(), (p.listPositiv.get(7) as Number).toDouble()),
                DataPoint(8.toDouble(), (p.listPositiv.get(8) as Number).toDouble()),
                DataPoint(9.toDouble(), (p.listPositiv.get(9) as Number).toDouble())
            )
        );
        val serieNegativ = LineGraphSeries(
            arrayOf<DataPointInterface>(
                DataPoint(0.toDouble(), (p.listNegativ.get(0) as Number).toDouble()),
                DataPoint(1.toDouble(), (p.listNegativ.get(1) as Number).toDouble()),
                DataPoint(2.toDouble(), (p.listNegativ.get(2) as Number).toDouble()),
                DataPoint(3.toDouble(), (p.listNegativ.get(3) as Number).toDouble()),
                DataPoint(4.toDouble(), (p.listNegativ.get(4) as Number).toDouble()),
                DataPoint(5.toDouble(), (p.listNegativ.get(5) as Number).toDouble()),
                DataPoint(6.toDouble(), (p.listNegativ.get(6) as Number).toDouble()),
                DataPoint(7.toDouble(), (p.listNegativ.get(7) as Number).toDouble()),
                DataPoint(8.toDouble(), (p.listNegativ.get(8) as Number).toDouble()),
                DataPoint(9.toDouble(), (p.listNegativ.get(9) as Number).toDouble())
            )
        );
        series.setDrawDataPoints(true);
        seriePositive.setDrawDataPoints(true);
        serieNegativ.setDrawDataPoints(true);
        // styling series
        series.setColor(ContextCompat.getColor(mContext?.applicationContext!!,R.color.productivity_orange_scheduler))
        // The three series share radius 10, thickness 3 and a filled area under the line; only the
        // colors differ.
        series.setDrawDataPoints(true);
        series.setDataPointsRadius(10.0f);
        series.setThickness(3);
        series.setDrawBackground(true);
        // Alpha 50 out of 255 makes the fill mostly transparent, so overlapping areas of the three
        // series stay visible.
        series.setBackgroundColor(Color.argb(50,254,172,54));

        seriePositive.setColor(ContextCompat.getColor(mContext?.applicationContext!!,R.color.productivity_green_scheduler))
        seriePositive.setDrawDataPoints(true);
        seriePositive.setDataPointsRadius(10.0f);
        seriePositive.setThickness(3);
        seriePositive.setDrawBackground(true);
        seriePositive.setBackgroundColor(Color.argb(50,94,188,46));

        serieNegativ.setColor(ContextCompat.getColor(mContext?.applicationContext!!,R.color.productivity_red_scheduler))
        serieNegativ.setDrawDataPoints(true);
        serieNegativ.setDataPointsRadius(10.0f);
        serieNegativ.setThickness(3);
        serieNegativ.setDrawBackground(true);
        serieNegativ.setBackgroundColor(Color.argb(50,245,83,61));

        // The label size is set before numHorizontalLabels and before the formatter is attached
        // below.
        holder.schedulersContainer.gridLabelRenderer.setTextSize(20.0f);
        holder.schedulersContainer.gridLabelRenderer.reloadStyles();
        // Ten labels, one per data point, so each label sits under one x value.
        holder.schedulersContainer.gridLabelRenderer.numHorizontalLabels = 10


        // Ten instants are taken, each 0 to 9 days before TimeHelper's time. The marker branches
        // below replace them with weeks or months before labeling. Each call reads the clock
        // again, but they run back to back.
        val staticLabelsFormatter = StaticLabelsFormatter(holder.schedulersContainer).apply {
            var dateNinth = DateUtils.addDays(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -9)
            var dateEight = DateUtils.addDays(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -8)
            var dateSeven = DateUtils.addDays(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -7)
            var dateSeventh = DateUtils.addDays(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -6)
            var dateSixth = DateUtils.addDays(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -5)
            var dateFifth = DateUtils.addDays(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -4)
            var dateFourth = DateUtils.addDays(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -3)
            var dateThird = DateUtils.addDays(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -2)
            var dateMySecond = DateUtils.addDays(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -1)
            var dateFirst = DateUtils.addDays(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), 0)

            // the marker in listAll[10] selects day, week or month labels
            if (p.listAll[10] == 777.0) {
                // Marker 777.0 gives day labels: oldest (9 days ago) first, today last. The marker
                // is compared by equals against Double constants, so a boxed Integer 777 would
                // match no branch. Any other marker value sets no horizontal labels here.
                setHorizontalLabels(
                    arrayOf(
                        formatDate(dateNinth), formatDate(dateEight), formatDate(dateSeven),
                        formatDate(dateSeventh), formatDate(dateSixth), formatDate(dateFifth),
                        formatDate(dateFourth), formatDate( dateThird), formatDate(dateMySecond),
                        formatDate(dateFirst)
                    )
                )
            } else if (p.listAll[10] == 999.0) {
                var week = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE);
                week.setTime(dateFirst)
                (week.get(Calendar.WEEK_OF_YEAR)).toString()
                // Marker 999.0 steps back by whole weeks and labels each with its week-of-year
                // number. For example, if the current week is 12, the labels read 3 through 12.
                // Across New Year they wrap, as in 51, 52, 1.
                dateNinth = DateUtils.addWeeks(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -9)
                dateEight = DateUtils.addWeeks(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -8)
                dateSeven = DateUtils.addWeeks(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -7)
                dateSeventh = DateUtils.addWeeks(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -6)
                dateSixth = DateUtils.addWeeks(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -5)
                dateFifth = DateUtils.addWeeks(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -4)
                dateFourth = DateUtils.addWeeks(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -3)
                dateThird = DateUtils.addWeeks(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -2)
                dateMySecond = DateUtils.addWeeks(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -1)
                dateFirst = DateUtils.addWeeks(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), 0)

                setHorizontalLabels(
                    arrayOf(
                        formatWeek(dateNinth), formatWeek(dateEight), formatWeek(dateSeven),
                        formatWeek(dateSeventh), formatWeek(dateSixth), formatWeek(dateFifth),
                        formatWeek(dateFourth), formatWeek(dateThird), formatWeek(dateMySecond), formatWeek(dateFirst)
                    )
                )
            } else if (p.listAll[10] == 888.0) {
                // Marker 888.0 steps back by months. For example, from March the labels run from
                // June of the previous year to March. Calendar.add clamps the day, so the 31st
                // moved into a 30-day month lands on the 30th, and the month is still correct.
                dateNinth = DateUtils.addMonths(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -9)
                dateEight = DateUtils.addMonths(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -8)
                dateSeven = DateUtils.addMonths(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -7)
                dateSeventh = DateUtils.addMonths(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -6)
                dateSixth = DateUtils.addMonths(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -5)
                dateFifth = DateUtils.addMonths(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -4)
                dateFourth = DateUtils.addMonths(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -3)
                dateThird = DateUtils.addMonths(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -2)
                dateMySecond = DateUtils.addMonths(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), -1)
                dateFirst = DateUtils.addMonths(Date(TimeHelper.currentTimeMillisWithoutTimeZone()), 0)

                setHorizontalLabels(
                    arrayOf(
                        formatMonth(dateNinth), formatMonth(dateEight), formatMonth(dateSeven),
                        formatMonth(dateSeventh), formatMonth(dateSixth), formatMonth(dateFifth),
                        formatMonth(dateFourth), formatMonth(dateThird), formatMonth(dateMySecond), formatMonth(dateFirst)

                    )
                )
            }

        }
        // The formatter is attached after its labels are filled in by the apply block.
        holder.schedulersContainer.gridLabelRenderer.labelFormatter = staticLabelsFormatter
        // A recycled GraphView still holds the series from its previous row, so they are cleared
        // before the new three are added.
        holder.schedulersContainer.removeAllSeries();
        holder.schedulersContainer.addSeries(series);
        holder.schedulersContainer.addSeries(serieNegativ);
        holder.schedulersContainer.addSeries(seriePositive);

        // Makes the graph recalculate its bounds and redraw with the new series and labels.
        holder.schedulersContainer.onDataChanged(true,true)
    }

    /**
     * Two-digit, zero-padded day of month: the 5th gives "05". SimpleDateFormat uses the device's
     * default time zone here, while the week and month labels use TimeHelper.DEFAULT_TIME_ZONE.
     */
    private fun formatDate(date:Date): String {
        return SimpleDateFormat("dd").format(date).toString()
    }

    /**
     * WEEK_OF_YEAR follows the default locale's rules for first day of week and minimal days, and
     * is read in TimeHelper.DEFAULT_TIME_ZONE.
     */
    private fun formatWeek(date:Date): String {
        var week = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE);
        week.setTime(date)
        var mySelectWeek:String = (week.get(Calendar.WEEK_OF_YEAR)).toString()
     return mySelectWeek
    }

    /**
     * Returns one of twelve fixed month abbreviations, selected by the date's month in
     * TimeHelper.DEFAULT_TIME_ZONE.
     */
    private fun formatMonth(date:Date):String{
        var calendar:Calendar = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE)
        calendar.time = date
        val strings = arrayOf(
            "янв.",
            "фев.", "март",
            "апр.", "май", "июнь",
            "июль", "авг.", "сент.", "окт.", "нояб.", "дек.",
        )
        // Calendar.MONTH is zero-based, so January maps to the first entry and December to the
        // twelfth.
        return strings[calendar.get(Calendar.MONTH)]
    }

    /**
     * Every position reports the same type, the item layout id, so any holder can be recycled for
     * any row. onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_view_info_dashboard
    }
}
