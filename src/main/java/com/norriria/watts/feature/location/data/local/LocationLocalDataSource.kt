package com.norriria.watts.feature.location.data.local
