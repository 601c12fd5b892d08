package com.norriria.watts.feature.dashboard.taldezo
