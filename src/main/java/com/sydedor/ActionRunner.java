/*
 * Wraps a DetailPanel and a type so one Function0 can defer three actions: type 0 loads the
 * detail's preview ad, type 1 builds a request for the detail's video, and any other type hides
 * the panel's loading state.
 */
package com.sydedor;

// Runs one of the detail panel's deferred actions, chosen by type.
public final class ActionRunner implements kotlin.jvm.functions.Function0{
    public final int type;
    public final DetailPanel owner;
    public ActionRunner(DetailPanel detailPanel, int type){
        this.type = type;
        this.owner = detailPanel;
    }
    @Override
    public final Object invoke(){
        switch (this.type) {
            case 0:
                DetailPanel panel = this.owner;
                panel.getDetail().previewAd.load();
                return kotlin.Unit.INSTANCE;
            case 1:
                return new com.request.DetailRequestBuilder().forVideo(this.owner.getDetail().videoId);
            default:
                this.owner.showLoading(false);
                return kotlin.Unit.INSTANCE;
        }
    }
}
