// Stand-in for Firebase In-App Messaging's campaign protos (firebase-inappmessaging, not served). Only
// ThickContent, the campaign the app's merged comparator (app.ui.general.SortComparator kind 9) orders
// test campaigns first and then by priority: plain data, nothing fetched or shown.
package com.google.internal.firebase.inappmessaging.v1;

import com.google.firebase.inappmessaging.CommonTypesProto;

public final class CampaignProto {
    private CampaignProto() {
    }

    public static final class ThickContent {
        private final boolean isTestCampaign;
        private final CommonTypesProto.Priority priority;

        public ThickContent(boolean isTestCampaign, CommonTypesProto.Priority priority) {
            this.isTestCampaign = isTestCampaign;
            this.priority = priority;
        }

        public boolean getIsTestCampaign() {
            return isTestCampaign;
        }

        public CommonTypesProto.Priority getPriority() {
            return priority;
        }
    }
}
