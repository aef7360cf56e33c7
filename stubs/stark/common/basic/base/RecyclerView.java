// skeleton: generated from its uses
package stark.common.basic.base;

public class RecyclerView {
    public void setAdapter(flc.ast.adapter.TabMovieAdapter p0) {}
    public void setLayoutManager(androidx.recyclerview.widget.LinearLayoutManager p0) {}
}
