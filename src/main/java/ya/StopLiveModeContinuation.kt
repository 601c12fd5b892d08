package ya
